package app.proto;

/** Stand-in for AdMob's shaded protobuf Utf8.UnpairedSurrogateException, which no registry serves here (protobuf-javalite's is package-private). */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(String message) {
        super(message);
    }
}
