/*
 * Builder over SettingsMessage's default instance whose setLimit writes through
 * SettingsMessage.setLimit and returns this for chaining.
 */
package app.proto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public RequestBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public RequestBuilder(DefaultConstructorMarker marker) {
        super(SettingsMessage.getDefaultInstance());
    }

    public final RequestBuilder setLimit(int limit) {
        // Makes the builder's instance its own before writing, so a message already built from it
        // does not change.
        copyOnWrite();
        SettingsMessage.setLimit((SettingsMessage) this.instance, limit);
        return this;
    }
}
