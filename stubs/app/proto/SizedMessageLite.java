package app.proto;

import com.google.protobuf.MessageLite;

/** Stand-in for AdMob's shaded protobuf AbstractMessageLite, which no registry serves here (protobuf-javalite's getSerializedSize(Schema) is package-private): a message that knows its encoded size under a schema. */
public interface SizedMessageLite extends MessageLite {
    int getSerializedSize(Schema schema);
}
