package app.core;

/** Stand-in for AdMob's shaded protobuf MessageLiteOrBuilder marker under its app.core name, which no registry serves here. */
public interface ProtoMessageView {
}
