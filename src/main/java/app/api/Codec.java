package app.api;

import json.JsonReader;
import json.JsonWriter;

/**
 * Reads a value from JSON and writes it back.
 */
public interface Codec<T> {

    T read(JsonReader reader, Context2 context);

    void write(JsonWriter writer, Context2 context, T value);
}
