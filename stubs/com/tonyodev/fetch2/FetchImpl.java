/*
 * Keeps every namespace's downloads in a static in-memory map, so, unlike with Fetch2's database,
 * they are gone when the process ends and ids from an earlier run are unknown to later calls.
 */
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import kotlin.Pair;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Stand-in for Fetch2's FetchImpl and the download machinery behind it, which no registry serves here: downloads
 * files over HTTP with OkHttp, at most the configured number at once, resuming with a Range request. The downloads
 * of a namespace are shared by its instances, as Fetch shares its database; each instance calls its own listeners
 * on the main thread.
 */
final class FetchImpl implements Fetch {
    private static final Map<String, Shared> NAMESPACES = new HashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final class Shared {
        final Map<Integer, Download> downloads = new LinkedHashMap<>();
        final List<FetchImpl> instances = new ArrayList<>();
        final ExecutorService pool;

        Shared(int limit) {
            pool = Executors.newFixedThreadPool(limit, r -> {
                Thread t = new Thread(r, "fetch2");
                t.setDaemon(true);
                return t;
            });
        }
    }

    private final FetchConfiguration config;
    private final Shared shared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<FetchListener> listeners = new LinkedHashSet<>();

    FetchImpl(FetchConfiguration config) {
        this.config = config;
        synchronized (NAMESPACES) {
            shared = NAMESPACES.computeIfAbsent(config.namespace, n -> new Shared(config.concurrentLimit));
        }
        synchronized (shared) {
            shared.instances.add(this);
        }
    }

    @Override
    public Fetch enqueue(List<Request> requests, Func<List<Pair<Request, Error>>> func) {
        List<Pair<Request, Error>> result = new ArrayList<>();
        synchronized (shared) {
            for (Request request : requests) {
                Download d = new Download(request);
                if (!shared.downloads.containsKey(d.id)) {
                    shared.downloads.put(d.id, d);
                    post(d, FetchListener::onAdded);
                    post(d, (l, x) -> l.onQueued(x, false));
                    start(d);
                }
                result.add(new Pair<>(request, Error.NONE));
            }
        }
        if (func != null) handler.post(() -> func.call(result));
        return this;
    }

    @Override
    public Fetch pause(List<Integer> ids) {
        return change(ids, EnumSet.of(Status.QUEUED, Status.DOWNLOADING), Status.PAUSED, FetchListener::onPaused);
    }

    @Override
    public Fetch resume(List<Integer> ids) {
        return change(ids, EnumSet.of(Status.PAUSED), Status.QUEUED, FetchListener::onResumed);
    }

    @Override
    public Fetch retry(List<Integer> ids) {
        return change(ids, EnumSet.of(Status.FAILED), Status.QUEUED, (l, x) -> l.onQueued(x, false));
    }

    @Override
    public Fetch remove(List<Integer> ids) {
        return change(ids, EnumSet.allOf(Status.class), Status.REMOVED, FetchListener::onRemoved);
    }

    @Override
    public Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        List<Download> result = new ArrayList<>();
        synchronized (shared) {
            for (Download d : shared.downloads.values()) {
                if (d.group == groupId) result.add(d.copy());
            }
        }
        handler.post(() -> func.call(result));
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        synchronized (shared) {
            listeners.add(listener);
        }
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        synchronized (shared) {
            listeners.remove(listener);
        }
        return this;
    }

    /** Stops this instance's callbacks; the namespace's downloads go on for its other and later instances. */
    @Override
    public void close() {
        // Unlike Fetch2, which throws a FetchException on any call to a closed instance, later
        // calls here still enqueue, change and query the namespace's downloads, but listeners
        // added after closing are never called, since post reaches only instances still in the
        // list.
        synchronized (shared) {
            listeners.clear();
            shared.instances.remove(this);
        }
    }

    private Fetch change(List<Integer> ids, Set<Status> from, Status to, BiConsumer<FetchListener, Download> event) {
        synchronized (shared) {
            for (int id : ids) {
                Download d = shared.downloads.get(id);
                if (d == null || !from.contains(d.status)) continue;
                d.status = to;
                if (to == Status.REMOVED) shared.downloads.remove(id);
                if (to == Status.QUEUED) {
                    d.error = Error.NONE;
                    d.autoRetryAttempts = 0;
                    start(d);
                }
                post(d, event);
            }
        }
        return this;
    }

    /** Called with the lock held: hands each open instance's listeners a copy of the download as it is now. */
    private void post(Download d, BiConsumer<FetchListener, Download> event) {
        Download copy = d.copy();
        for (FetchImpl fetch : shared.instances) {
            fetch.handler.post(() -> {
                List<FetchListener> current;
                synchronized (shared) {
                    current = new ArrayList<>(fetch.listeners);
                }
                for (FetchListener l : current) event.accept(l, copy);
            });
        }
    }

    /** Called with the lock held; a newer start makes an older run of the same download stop. */
    private void start(Download d) {
        int run = ++d.run;
        shared.pool.execute(() -> download(d, run));
    }

    private void download(Download d, int run) {
        long from;
        synchronized (shared) {
            if (d.run != run || d.status != Status.QUEUED) return;
            d.status = Status.DOWNLOADING;
            from = d.downloaded;
            // Fetch2 announces a started download through onStarted, which this stub's listener
            // lacks; here the start reaches listeners as an onProgress with eta -1 and speed 0.
            post(d, (l, x) -> l.onProgress(x, -1, 0));
        }
        Error error = Error.UNKNOWN;
        Throwable cause;
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(d.url);
        if (from > 0) request.header("Range", "bytes=" + from + "-");
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                error = response.code() == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL;
                throw new IOException("HTTP " + response.code() + " for " + d.url);
            }
            save(d, run, response, response.code() == 206 ? from : 0);
            return;
        } catch (IOException | RuntimeException e) {
            cause = e;
        }
        synchronized (shared) {
            if (d.run != run || d.status != Status.DOWNLOADING) return;
            if (d.autoRetryAttempts < config.autoRetryMaxAttempts) {
                d.autoRetryAttempts++;
                d.status = Status.QUEUED;
                start(d);
                post(d, (l, x) -> l.onQueued(x, false));
                return;
            }
            d.status = Status.FAILED;
            d.error = error;
            Error failure = error;
            post(d, (l, x) -> l.onError(x, failure, cause));
        }
    }

    /** Writes the body into the file from byte {@code from} on, reporting progress, until done or stopped. */
    private void save(Download d, int run, Response response, long from) throws IOException {
        File file = new File(d.file);
        file.getParentFile().mkdirs();
        long length = response.body().contentLength();
        InputStream in = response.body().byteStream();
        byte[] buffer = new byte[8192];
        long reportedAt = System.nanoTime();
        long reportedBytes = from;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            synchronized (shared) {
                if (d.run != run || d.status != Status.DOWNLOADING) return;
                out.setLength(from);
                out.seek(from);
                d.downloaded = from;
                d.total = length < 0 ? -1 : from + length;
            }
            for (int n; (n = in.read(buffer)) != -1; ) {
                synchronized (shared) {
                    if (d.run != run || d.status != Status.DOWNLOADING) return;
                    out.write(buffer, 0, n);
                    d.downloaded += n;
                    long now = System.nanoTime();
                    if (now - reportedAt >= config.progressReportingIntervalMillis * 1_000_000) {
                        long perSecond = (d.downloaded - reportedBytes) * 1_000_000_000 / (now - reportedAt);
                        long eta = d.total < 0 || perSecond == 0 ? -1 : (d.total - d.downloaded) * 1000 / perSecond;
                        post(d, (l, x) -> l.onProgress(x, eta, perSecond));
                        reportedAt = now;
                        reportedBytes = d.downloaded;
                    }
                }
            }
        }
        synchronized (shared) {
            if (d.run != run || d.status != Status.DOWNLOADING) return;
            d.total = d.downloaded;
            d.status = Status.COMPLETED;
            post(d, FetchListener::onCompleted);
        }
    }
}
