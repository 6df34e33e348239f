/*
 * Holds a static instance slot and a synchronized map; loading the class builds a DialogTracker
 * named "DialogDiscovery" and keeps no reference to it.
 */
package app.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import tracking.DialogTracker;

public final class DialogRegistry {
    public static DialogRegistry instance;
    public final Map syncedMap = Collections.synchronizedMap(new HashMap<>());

    static {
        new DialogTracker("DialogDiscovery", null);
    }
}
