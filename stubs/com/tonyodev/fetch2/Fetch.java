package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

import kotlin.Pair;

/** Stand-in for Fetch2's Fetch, which no registry serves here: the download manager's public calls. */
public interface Fetch {
    Fetch enqueue(List<Request> requests, Func<List<Pair<Request, Error>>> func);

    Fetch pause(List<Integer> ids);

    Fetch resume(List<Integer> ids);

    Fetch retry(List<Integer> ids);

    /** Forgets the downloads; their files stay. */
    Fetch remove(List<Integer> ids);

    Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    void close();

    final class Impl {
        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
