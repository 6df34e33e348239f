package y6;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for AdMob's native ad view registry (obfuscated), which no registry serves here: the ad shown in each view. */
public final class j_2 {
    public static final Map a = new WeakHashMap();
}
