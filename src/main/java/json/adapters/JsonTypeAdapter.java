/*
 * Base contract for adapters that read from a JsonTokenReader and write to a JsonTokenWriter;
 * nullSafe wraps the subclass in AtomicTypeAdapter kind 2.
 */
package json.adapters;

import java.io.IOException;

import json.stream.JsonTokenReader;
import json.stream.JsonTokenWriter;

public abstract class JsonTypeAdapter {
    public abstract Object read(JsonTokenReader reader);

    public final AtomicTypeAdapter nullSafe() {
        return new AtomicTypeAdapter(this, 2);
    }

    public abstract void write(JsonTokenWriter writer, Object value) throws IOException;
}
