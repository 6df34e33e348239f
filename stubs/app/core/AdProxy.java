package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for AdMob's ad response proxy (obfuscated), which no registry serves here. */
public interface AdProxy {
    ListenableFuture process(Object response);
}
