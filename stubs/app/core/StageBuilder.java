package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Function;

/** Stand-in for AdMob's pipeline stage builder (obfuscated), which no registry serves here: chains steps onto a stage's input. */
public final class StageBuilder {
    private final TaskStage stage;
    private ListenableFuture future;

    public StageBuilder(TaskStage stage, ListenableFuture input) {
        this.stage = stage;
        this.future = input;
    }

    public StageBuilder then(Function step) {
        future = Futures.transform(future, step, MoreExecutors.directExecutor());
        return this;
    }

    public StageBuilder thenAsync(AsyncFunction step) {
        future = Futures.transformAsync(future, step, MoreExecutors.directExecutor());
        return this;
    }

    public StageFuture build() {
        return new StageFuture(stage, future);
    }
}
