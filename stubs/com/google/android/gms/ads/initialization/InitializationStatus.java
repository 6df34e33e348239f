// Stand-in for AdMob's InitializationStatus, which no registry serves here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
