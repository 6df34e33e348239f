package app.proto;

/** Stand-in for AdMob's shaded protobuf Utf8, which no registry serves here (protobuf-javalite's is package-private): the UTF-8 length of a string, counted by Guava's public Utf8. */
public final class Utf8 {
    public static int encodedLength(String string) {
        try {
            return com.google.common.base.Utf8.encodedLength(string);
        } catch (IllegalArgumentException e) {
            throw new UnpairedSurrogateException(e.getMessage());
        }
    }
}
