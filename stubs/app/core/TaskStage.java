package app.core;

/** Stand-in for AdMob's request pipeline stages (obfuscated), which no registry serves here. */
public enum TaskStage {
    PREPARE_HTTP_REQUEST,
    PROXY,
    PRE_PROCESS
}
