package app.api;

import json.JsonReader;
import json.JsonWriter;

/**
 * Codec that also takes null: writes and reads it as a JSON null, other values through the wrapped codec.
 * The built-in {@link DoubleCodec}s are of this type too.
 */
public class NullableCodec<T> implements Codec<T> {

    public final Codec<T> wrapped;

    public NullableCodec(Codec<T> wrapped) {
        this.wrapped = wrapped;
    }

    /** For the built-in codecs, which read and write the values themselves. */
    protected NullableCodec() {
        this.wrapped = null;
    }

    @Override
    public T read(JsonReader reader, Context2 context) {
        if (reader.peek() == DoubleCodec.TOKEN_NULL) {
            reader.skipValue();
            return null;
        }
        return wrapped.read(reader, context);
    }

    @Override
    public void write(JsonWriter writer, Context2 context, T value) {
        if (value == null) {
            writer.nullValue();
        } else {
            wrapped.write(writer, context, value);
        }
    }
}
