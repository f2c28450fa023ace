package app.api;

import json.JsonReader;
import json.JsonWriter;

/**
 * Codec of a JSON object: wraps the codec of the object's fields in begin/end object.
 */
public final class ObjectCodec<T> implements Codec<T> {

    public final Codec<T> wrapped;

    public final boolean buffered;

    public ObjectCodec(Codec<T> wrapped, boolean buffered) {
        this.wrapped = wrapped;
        this.buffered = buffered;
    }

    @Override
    public T read(JsonReader reader, Context2 context) {
        reader.beginObject();
        T value = wrapped.read(reader, context);
        reader.endObject();
        return value;
    }

    @Override
    public void write(JsonWriter writer, Context2 context, T value) {
        writer.beginObject();
        wrapped.write(writer, context, value);
        writer.endObject();
    }
}
