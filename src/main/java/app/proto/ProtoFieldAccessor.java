/*
 * Exposes a field's number, enum map and repeated flag, and instances are Comparable.
 */
package app.proto;

public interface ProtoFieldAccessor extends Comparable {

    int getNumber();

    com.google.protobuf.Internal.EnumLiteMap getEnumType();

    boolean isRepeated();
}
