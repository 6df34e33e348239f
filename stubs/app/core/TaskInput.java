package app.core;

/** Stand-in for an AdMob signal task input (obfuscated), which no registry serves here. */
public class TaskInput {
    public final Object value;

    public TaskInput(Object value) {
        this.value = value;
    }
}
