package app.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for AdMob's shaded protobuf ListFieldSchemaFull, which no registry serves here: repeated fields kept as plain lists at a field offset. */
public final class LiteListSchema extends ListSchema {
    @Override
    public void makeImmutableListAt(Object message, long offset) {
        List list = (List) UnsafeUtil.getObject(message, offset);
        UnsafeUtil.putObject(message, offset, Collections.unmodifiableList(list));
    }

    @Override
    public void mergeListsAt(Object message, Object other, long offset) {
        List merged = new ArrayList((List) UnsafeUtil.getObject(message, offset));
        merged.addAll((List) UnsafeUtil.getObject(other, offset));
        UnsafeUtil.putObject(message, offset, merged);
    }
}
