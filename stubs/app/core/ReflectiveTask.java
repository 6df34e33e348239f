package app.core;

import java.lang.reflect.Method;

/** Stand-in for AdMob's reflective signal task (obfuscated), which no registry serves here: a method found in the environment's class by name, and the builder its result goes to. */
public abstract class ReflectiveTask {
    public final TaskEnvironment environment;
    public final Method method;
    public final MessageBuilder messageBuilder;

    protected ReflectiveTask(TaskEnvironment environment, String className, String methodName, TaskConfig config, int index, int kind) {
        this.environment = environment;
        this.method = environment.find(className, methodName);
        this.messageBuilder = config.builder;
    }

    public abstract void execute() throws ReflectiveOperationException;
}
