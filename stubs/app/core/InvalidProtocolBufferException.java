package app.core;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException as AdMob ships it, which no registry serves here. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
