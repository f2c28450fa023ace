/*
 * Wraps another JsonTypeAdapter to handle three shapes, selected by kind. Kind 0 converts a single
 * number to and from AtomicLong, and kind 1 converts an array of numbers to and from
 * AtomicLongArray. Any other kind adds null handling around the wrapped adapter;
 * JsonTypeAdapter.nullSafe creates this form with kind 2. In every shape the wrapped adapter reads
 * and writes the individual values.
 */
package json.adapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import json.stream.JsonTokenReader;
import json.stream.JsonTokenWriter;

public final class AtomicTypeAdapter extends JsonTypeAdapter {

    public final int kind;
    public final JsonTypeAdapter adapter;

    public AtomicTypeAdapter(JsonTypeAdapter jsonTypeAdapter, int i) {
        this.kind = i;
        this.adapter = jsonTypeAdapter;
    }

    @Override // json.adapters.JsonTypeAdapter
    public final Object read(JsonTokenReader reader) {
        Object arrayList;
        int i = 0;
        JsonTypeAdapter jsonTypeAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                // The inner result must be a Number; longValue drops any fraction, so a read 2.9
                // becomes AtomicLong 2.
                return new AtomicLong(((Number) jsonTypeAdapter.read(reader)).longValue());
            case 1:
                // Elements are buffered in a list first because AtomicLongArray has a fixed length
                // and the count is known only once hasNext turns false; [4, 7] yields a list of
                // two and then an array of length 2.
                ArrayList arrayList2 = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList2.add(Long.valueOf(((Number) jsonTypeAdapter.read(reader)).longValue()));
                }
                reader.endArray();
                int size = arrayList2.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                while (i < size) {
                    atomicLongArray.set(i, ((Number) arrayList2.get(i)).longValue());
                    i = (i & 1) + (i | 1);
                }
                arrayList = atomicLongArray;
                break;
            default:
                // When peek reports 9, the token is consumed by readNull and null is returned
                // without calling the wrapped adapter.
                if (reader.peek() == 9) {
                    reader.readNull();
                    arrayList = null;
                } else {
                    arrayList = jsonTypeAdapter.read(reader);
                }
                break;
        }
        return arrayList;
    }

    @Override // json.adapters.JsonTypeAdapter
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        int i = this.kind;
        JsonTypeAdapter jsonTypeAdapter = this.adapter;
        switch (i) {
            case 0:
                jsonTypeAdapter.write(writer, Long.valueOf(((AtomicLong) value).get()));
                return;
            case 1:
                int i2 = 0;
                AtomicLongArray atomicLongArray = (AtomicLongArray) value;
                writer.beginArray();
                int length = atomicLongArray.length();
                while (i2 < length) {
                    jsonTypeAdapter.write(writer, Long.valueOf(atomicLongArray.get(i2)));
                    i2++;
                }
                writer.endArray();
                return;
            default:
                // A null value is written here, so the wrapped adapter never receives null in this
                // mode.
                if (value == null) {
                    writer.writeNull();
                    return;
                } else {
                    jsonTypeAdapter.write(writer, value);
                    return;
                }
        }
    }
}
