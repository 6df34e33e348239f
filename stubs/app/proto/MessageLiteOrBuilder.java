package app.proto;

/** Stand-in for AdMob's shaded protobuf MessageLiteOrBuilder marker, which no registry serves here. */
public interface MessageLiteOrBuilder {
}
