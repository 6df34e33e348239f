package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Stand-in for the AdMob protobuf builder of app.core.SettingsMessage, which no registry serves here. */
public final class SettingsMessageBuilder extends MessageBuilder {
    public SettingsMessageBuilder(DefaultConstructorMarker marker) {
        super(SettingsMessage.defaultInstance());
    }
}
