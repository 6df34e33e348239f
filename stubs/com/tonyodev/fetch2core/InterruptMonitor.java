package com.tonyodev.fetch2core;

/** Stand-in for Fetch2's fetch2core InterruptMonitor, which no registry serves here: only the type that app/download/Fetcher names. */
public interface InterruptMonitor {
}
