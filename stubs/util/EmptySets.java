package util;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stand-in for AdMob's shaded protobuf SmallSortedMap.EmptySet, which no registry serves here: no entries to iterate. */
public final class EmptySets {
    public static final Set<Map.Entry> ENTRIES = Collections.emptySet();
}
