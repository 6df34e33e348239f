package com.tonyodev.fetch2;

/** Stand-in for Fetch2's Error, which no registry serves here: why a download failed (the ones the stand-in tells apart). */
public enum Error {
    NONE, UNKNOWN, HTTP_NOT_FOUND, REQUEST_NOT_SUCCESSFUL
}
