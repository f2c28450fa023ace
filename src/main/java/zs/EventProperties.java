/*
 * Collects named event values in a map that keeps first-insertion order. Every put-style method
 * funnels into put and returns this, so calls can be chained.
 */
package zs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Properties of an analytics event, kept by name in the order they were put.
 */
public class EventProperties {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public EventProperties put(String name, Object value) {
        // Putting an existing name replaces its value but keeps its original position. Null names
        // and values are stored as given.
        values.put(name, value);
        return this;
    }

    public EventProperties putProperty(String name, Object value) {
        return put(name, value);
    }

    public EventProperties putString(String name, String value) {
        return put(name, value);
    }

    public EventProperties putValue(String name, Object value) {
        return put(name, value);
    }

    public EventProperties set(String name, Object value) {
        return put(name, value);
    }

    public EventProperties setProperty(String name, Object value) {
        return put(name, value);
    }

    /**
     * Returns null both for an absent name and for a name stored with null.
     */
    public Object get(String name) {
        return values.get(name);
    }
}
