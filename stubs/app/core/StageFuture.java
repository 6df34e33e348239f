package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the future of one AdMob pipeline stage (obfuscated), which no registry serves here. */
public final class StageFuture extends SignalResult {
    public final TaskStage stage;

    public StageFuture(TaskStage stage, ListenableFuture delegate) {
        super(delegate);
        this.stage = stage;
    }
}
