package app.proto;

import com.google.protobuf.MessageLite;

/** Stand-in for AdMob's shaded protobuf Schema interface, which no registry serves here (protobuf-javalite's is package-private): writes a message's fields to a Writer. */
public interface Schema {
    void writeTo(MessageLite message, Writer writer);
}
