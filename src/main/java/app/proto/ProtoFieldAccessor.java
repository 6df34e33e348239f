package app.proto;

public interface ProtoFieldAccessor extends Comparable {

    int getNumber();

    EnumType getEnumType();

    boolean isRepeated();
}
