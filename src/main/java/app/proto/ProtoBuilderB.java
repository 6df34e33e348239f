/*
 * Builder whose instance starts as the SettingsContainer default; setValue stores a
 * SettingsMessage in it and build reads it back.
 */
package app.proto;

import app.util.helpers.CommonUtils;

public final class ProtoBuilderB extends MessageBuilderBase implements MessageLiteOrBuilder {
        public ProtoBuilderB() {
            super(SettingsContainer.getDefaultInstance());
        }

        /**
         * The CommonUtils argument is ignored, so both constructors start from the same default
         * instance.
         */
        public ProtoBuilderB(CommonUtils utils) {
            super(SettingsContainer.getDefaultInstance());
        }

        public final SettingsMessage build() {
            return ((SettingsContainer) this.instance).getSettings();
        }

        public final ProtoBuilderB setValue(SettingsMessage settings) {
            // ensureMutable is called before each write, and returning this lets calls be chained.
            ensureMutable();
            SettingsContainer.setSettings((SettingsContainer) this.instance, settings);
            return this;
        }
}
