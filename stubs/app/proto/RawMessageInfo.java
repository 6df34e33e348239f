package app.proto;

/** Stand-in for AdMob's shaded protobuf RawMessageInfo, which no registry serves here (protobuf-javalite's is package-private): a message's schema string and the objects it names. */
public class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
