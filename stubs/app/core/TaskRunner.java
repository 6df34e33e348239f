package app.core;

/** Stand-in for an AdMob task runner (obfuscated), which no registry serves here: a task is its data, metadata and flow state, handed to the flow state. */
public abstract class TaskRunner {
    public static void runTask(DataBlock data, MetaState meta, FlowState flow) {
        if (flow instanceof Task) {
            ((Task) flow).run(data, meta);
        }
    }

    /** A flow state that runs tasks. */
    public interface Task {
        void run(DataBlock data, MetaState meta);
    }
}
