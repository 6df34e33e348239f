package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for two package-private constructors of play-services-basement, Scope(int, String) and
 * Status(int, String, PendingIntent, ConnectionResult), which the parcel creators in api/core call.
 * It sits in their package to reach them.
 */
public final class SafeParcelConstructors {
    private SafeParcelConstructors() {
    }

    public static Scope newScope(int versionCode, String scopeUri) {
        return new Scope(versionCode, scopeUri);
    }

    public static Status newStatus(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
    }
}
