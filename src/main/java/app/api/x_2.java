package app.api;

import json.d_2;
import json.e_2;

/**
 * Object adapter under an obfuscated name: reads and writes the wrapped adapter's fields
 * inside a JSON object.
 */
public final class x_2 implements a_2 {

    public final a_2 wrapped;
    public final boolean buffered;

    public x_2(a_2 wrapped, boolean buffered) {
        this.wrapped = wrapped;
        this.buffered = buffered;
    }

    @Override
    public void d(e_2 writer, l_2 context, Object value) {
        writer.beginObject();
        wrapped.d(writer, context, value);
        writer.endObject();
    }

    @Override
    public Object e(d_2 reader, l_2 context) {
        reader.beginObject();
        Object value = wrapped.e(reader, context);
        reader.endObject();
        return value;
    }
}
