package app.proto;

/** Stand-in for AdMob's shaded protobuf Parser interface, which no registry serves here. */
public interface MessageParser {
}
