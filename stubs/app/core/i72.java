package app.core;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException as AdMob ships it (obfuscated), which no registry serves here. */
public class i72 extends IOException {
    public i72(String message) {
        super(message);
    }
}
