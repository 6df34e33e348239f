package com.tonyodev.fetch2;

/** Stand-in for Fetch2's Status, which no registry serves here: a download's state, value = ordinal as in Fetch2. */
public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED;

    public int getValue() {
        return ordinal();
    }
}
