/*
 * A class with package fields that FetchImpl sets, where Fetch2's Download is an interface; it
 * offers fewer getters.
 */
package com.tonyodev.fetch2;

/** Stand-in for Fetch2's Download, which no registry serves here: a download's state as a listener or a query sees it. */
public class Download implements Cloneable {
    final int id;
    final String url;
    final String file;
    final String tag;
    final int group;
    final long created = System.currentTimeMillis();
    Status status = Status.QUEUED;
    Error error = Error.NONE;
    long downloaded;
    long total = -1;
    int autoRetryAttempts;
    int run;

    Download(Request request) {
        url = request.url;
        file = request.file;
        id = url.hashCode() * 31 + file.hashCode();
        tag = request.tag;
        group = request.groupId;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public String getTag() {
        return tag;
    }

    public long getCreated() {
        return created;
    }

    public Status getStatus() {
        return status;
    }

    public Error getError() {
        return error;
    }

    /** Percent done, -1 while the size is unknown. */
    public int getProgress() {
        if (total < 1) return -1;
        return downloaded >= total ? 100 : (int) (downloaded * 100 / total);
    }

    Download copy() {
        try {
            return (Download) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
