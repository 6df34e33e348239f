/*
 * Bundles up to four untyped values and a kind code into a Runnable whose run() casts them back
 * and makes one of two calls. Kind 0 flushes two queues through one processor and frame; every
 * other kind runs a task with the data, meta and flow state.
 */
package app.ads.signals;

import java.util.ArrayDeque;

import app.core.FlowState;
import app.core.MetaState;
import app.core.DataBlock;
import app.core.TaskOwner;
import app.core.TaskRunner;
import app.core.Frame;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BatchProcessor) this.first).flushQueue((Frame) this.second, (ArrayDeque) this.third, "to");
                ((BatchProcessor) this.first).flushQueue((Frame) this.second, (ArrayDeque) this.fourth, "of");
                break;
            default:
                TaskOwner owner = (TaskOwner) this.first;
                // Reading the owner's runner fails early when no owner was given.
                TaskRunner runner = owner.runner;
                TaskRunner.runTask((DataBlock) this.second, (MetaState) this.third, (FlowState) this.fourth);
        }
    }
}
