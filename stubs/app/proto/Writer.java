package app.proto;

/** Stand-in for AdMob's shaded protobuf Writer interface, which no registry serves here (protobuf-javalite's is package-private): what a Schema writes a message's fields to. */
public interface Writer {
}
