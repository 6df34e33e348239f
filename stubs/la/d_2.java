package la;

import java.util.AbstractMap;

/**
 * Stand-in for Guava's ImmutableMap as the first commit's la/g_2 extends it: the served guava keeps
 * ImmutableMap's constructor, its abstract members and Hashing.smear package-private, so no class
 * outside com.google.common.collect can extend it. Read-only: AbstractMap's put and remove throw.
 */
public abstract class d_2<K, V> extends AbstractMap<K, V> {
    @Override
    public abstract V get(Object key);

    /** Guava's Hashing.smear: spreads a hash code over the bits a small table's mask keeps. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
