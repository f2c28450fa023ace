package support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Context sent along with an analytics event, kept by name in the order it was set.
 */
public class AnalyticsContext {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public AnalyticsContext set(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
