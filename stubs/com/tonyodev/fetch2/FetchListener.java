package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch2's FetchListener, which no registry serves here: the download events, called on the main
 * thread. The stand-in never waits on the network nor cancels, so onWaitingNetwork and onCancelled are not called.
 */
public interface FetchListener {
    default void onAdded(Download download) {}

    default void onQueued(Download download, boolean waitingOnNetwork) {}

    default void onWaitingNetwork(Download download) {}

    default void onCompleted(Download download) {}

    default void onError(Download download, Error error, Throwable throwable) {}

    default void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {}

    default void onPaused(Download download) {}

    default void onResumed(Download download) {}

    default void onCancelled(Download download) {}

    default void onRemoved(Download download) {}

    default void onDeleted(Download download) {}
}
