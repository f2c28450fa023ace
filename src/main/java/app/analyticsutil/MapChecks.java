package app.analyticsutil;

import java.util.Map;

/**
 * Checks of the maps an analytics payload carries.
 */
public final class MapChecks {

    private MapChecks() {
    }

    /** Whether the map is null or holds no entry. */
    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
