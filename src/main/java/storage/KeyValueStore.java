package storage;

/**
 * A store of string keys and values.
 */
public interface KeyValueStore {
    Object get(String key);

    void put(String key, String value);

    void remove(String key);
}
