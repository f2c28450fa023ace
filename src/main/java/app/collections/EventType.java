/*
 * One shared read-only map with no entries, reachable under many constant names. AbstractMap
 * builds get, size, containsKey and equals on the empty entry set, and its put throws
 * UnsupportedOperationException.
 */
package app.collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty, read-only map (used for empty event properties, options and alignment lines).
 */
public final class EventType extends AbstractMap<Object, Object> implements Serializable {

    public static final EventType INSTANCE = new EventType();

    /**
     * All aliases here refer to INSTANCE itself; none of them is a distinct map.
     */
    public static final EventType DEFAULT = INSTANCE;
    public static final EventType Default = INSTANCE;
    public static final EventType EMPTY = INSTANCE;
    public static final EventType EMPTY_MAP = INSTANCE;
    public static final EventType emptyMap = INSTANCE;
    public static final EventType NONE = INSTANCE;
    public static final EventType instance = INSTANCE;
    public static final EventType event = INSTANCE;
    public static final EventType EVENT = INSTANCE;
    public static final EventType CLICK = INSTANCE;
    public static final EventType SYNC = INSTANCE;
    public static final EventType SESSION_INIT = INSTANCE;
    public static final EventType Success = INSTANCE;
    public static final EventType kind = INSTANCE;

    private EventType() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // With no entries, get returns null for any key, size is 0, and this map equals any other
        // empty map.
        return Collections.emptySet();
    }

    private Object readResolve() {
        // Deserialization hands back the shared instance, so no second empty map appears.
        return INSTANCE;
    }
}
