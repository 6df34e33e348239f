/*
 * Sorted array map for protobuf fields whose makeImmutable wraps the list value of each
 * repeated-field key in an unmodifiable view before super.makeImmutable freezes the map. The walk
 * covers both the array-held entries and the overflow entries.
 */
package app.proto;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import util.EmptySets;

public final class ImmutableLazyMap extends SortedArrayMap {
    public ImmutableLazyMap(int capacity) {
        super(capacity);
    }

    @Override
    public final void makeImmutable() {
        // The guard skips rewrapping once the map is immutable; keys must be ProtoFieldAccessor
        // and repeated values List, or the casts throw.
        if (!this.isImmutable) {
            for (int index = 0; index < this.getNumArrayEntries(); index++) {
                Map.Entry arrayEntry = this.getArrayEntryAt(index);
                if (((ProtoFieldAccessor) arrayEntry.getKey()).isRepeated()) {
                    arrayEntry.setValue(Collections.unmodifiableList((List) arrayEntry.getValue()));
                }
            }
            for (Map.Entry entry : this.overflowMap.isEmpty() ? EmptySets.ENTRIES : this.overflowMap.entrySet()) {
                if (((ProtoFieldAccessor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
