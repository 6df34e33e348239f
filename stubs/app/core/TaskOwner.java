package app.core;

/** Stand-in for an AdMob task owner (obfuscated), which no registry serves here. */
public class TaskOwner {
    public TaskRunner runner;
}
