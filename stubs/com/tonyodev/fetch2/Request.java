package com.tonyodev.fetch2;

/** Stand-in for Fetch2's Request, which no registry serves here: a url to download into a file, with a tag and a group. */
public class Request {
    final String url;
    final String file;
    public String tag;
    public int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
