/*
 * Wraps another ClientRegistry so nulls never reach it: a NULL token on read is consumed and
 * returned as null, a null value on write becomes a JSON null, and every other case goes to the
 * delegate.
 */
package json.reflect;

import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;

import json.core.ClientRegistry;
import json.core.ComponentHost;
import json.core.Context2;
import json.core.JsonWriter;

public final class NullSafeTypeAdapter extends ClientRegistry {
    public final ClientRegistry delegate;

    public NullSafeTypeAdapter(ClientRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(Context2 reader) {
        if (reader.peek() == ComponentHost.NULL) {
            // The null token must be skipped so the reader moves past it; returning without this
            // would leave it for the next read.
            reader.skipValue();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, value);
        }
    }

    @Override
    public final String toString() {
        String delegateText = String.valueOf(this.delegate);
        int seed = PcgRandom.getInt();
        return delegateText + ProbeUtil.decodeString("", (short) (~-9859 & seed | ~seed & ~0x2682));
    }
}
