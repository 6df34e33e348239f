package app.proto;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Stand-in for the AdMob protobuf builder of StringPairMessage, which no registry serves here. */
public final class StringPairBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public StringPairBuilder(DefaultConstructorMarker marker) {
        super(StringPairMessage.getDefaultInstance());
    }
}
