package app.proto;

/** Stand-in for AdMob's shaded protobuf ProtobufArrayList.emptyList(), which no registry serves here: the shared immutable empty repeated field. */
public final class LiteEmptyLists {
    public static final RepeatedField EMPTY = new RepeatedField(0);
    public static final RepeatedField EMPTY_LIST = EMPTY;

    static {
        EMPTY.makeImmutable();
    }
}
