package app.proto;

/** Stand-in for one of AdMob's protobuf messages, which no registry serves here: only its type is used. */
public final class NestedConfig {
}
