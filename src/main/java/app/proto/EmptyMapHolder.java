/*
 * Shared singleton EMPTY that exposes an immutable empty map.
 */
package app.proto;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder();
    public final Map map = Collections.emptyMap();
}
