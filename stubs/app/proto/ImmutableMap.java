package app.proto;

import java.util.AbstractMap;

/** Stand-in for AdMob's shaded Guava ImmutableMap, which no registry serves here (Guava's own cannot be subclassed outside its package): a read-only map. */
public abstract class ImmutableMap extends AbstractMap {
}
