/*
 * Strategy for a repeated-field list stored at an Unsafe field offset inside a message, with two
 * shared instances; ProtobufListSchema shows the freeze and merge steps.
 */
package app.proto;

public abstract class ListSchema {
    public static final LiteListSchema liteSchema = new LiteListSchema();
    public static final ProtobufListSchema fullSchema = new ProtobufListSchema();

    public abstract void makeImmutableListAt(Object message, long offset);

    public abstract void mergeListsAt(Object message, Object other, long offset);
}
