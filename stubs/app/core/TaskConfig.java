package app.core;

/** Stand-in for AdMob's signal task config (obfuscated), which no registry serves here: the builder the tasks write to. */
public class TaskConfig {
    public final MessageBuilder builder;

    public TaskConfig(MessageBuilder builder) {
        this.builder = builder;
    }
}
