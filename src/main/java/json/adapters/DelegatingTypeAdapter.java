/*
 * Forwards read and write to the JsonTypeAdapter in the public delegate field, which no
 * constructor here sets and which must be assigned before the first call.
 */
package json.adapters;

import java.io.IOException;

import app.reflect2.LineSplitter;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import json.bind.DelegatingAdapterBase;
import json.stream.JsonTokenReader;
import json.stream.JsonTokenWriter;

public final class DelegatingTypeAdapter extends DelegatingAdapterBase {
    public JsonTypeAdapter delegate;

    @Override // json.adapters.JsonTypeAdapter
    public final Object read(JsonTokenReader reader) {
        JsonTypeAdapter jsonTypeAdapter = this.delegate;
        // Calling read or write while delegate is still null throws IllegalStateException; each
        // message is built at run time from a seed drawn from SeedSourceF.
        if (jsonTypeAdapter == null) {
            throw new IllegalStateException(LineSplitter.decodeString("", (short) (SeedSourceF.next() ^ 0xffff866c)));
        }
        return jsonTypeAdapter.read(reader);
    }

    @Override // json.adapters.JsonTypeAdapter
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        JsonTypeAdapter jsonTypeAdapter = this.delegate;
        if (jsonTypeAdapter == null) {
            int next;
            throw new IllegalStateException(SignatureUtils.decode("", (short) (SeedSourceF.next() ^ 0xffff9674), (short) (~-1950 & (next = SeedSourceF.next()) | ~next & ~0x79d)));
        }
        jsonTypeAdapter.write(writer, value);
    }
}
