package app.core;

/** Stand-in for AdMob's HTTP send failure (obfuscated), which no registry serves here: code 3 when the server refused the request, 2 when it could not be sent or the server failed. */
public final class SendException extends Exception {
    public final int errorCode;

    public SendException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
