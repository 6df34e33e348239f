/*
 * ListSchema for ProtobufList fields, which are read and replaced directly at an Unsafe offset in
 * the message object.
 */
package app.proto;

import com.google.protobuf.Internal.ProtobufList;
import java.util.List;

public final class ProtobufListSchema extends ListSchema {
    @Override
    public final void makeImmutableListAt(Object message, long offset) {
        ((ProtobufList) UnsafeUtil.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final void mergeListsAt(Object message, Object other, long offset) {
        ProtobufList protobufList = (ProtobufList) UnsafeUtil.getObject(message, offset);
        List otherList = (ProtobufList) UnsafeUtil.getObject(other, offset);
        int size = protobufList.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            if (!protobufList.isModifiable()) {
                protobufList = protobufList.mutableCopyWithCapacity(otherSize + size);
            }
            protobufList.addAll(otherList);
        }
        UnsafeUtil.putObject(message, offset, size > 0 ? protobufList : otherList);
    }
}
