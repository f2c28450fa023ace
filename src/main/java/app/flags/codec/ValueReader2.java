/*
 * Reader side of a field codec, with typed reads of the value at an index within a Descriptor,
 * nested reads through a Handler2, and framing calls for objects and sizes. ValueSource.openField
 * returns this type.
 */
package app.flags.codec;

import app.core2.Handler2;
import lazy.IndexedSource;
import model.Descriptor;

public interface ValueReader2 {
    double readDouble(Descriptor stream, int index);

    Object readValue(Descriptor stream, int index, Handler2 handler, Object value);

    boolean readBoolean(Descriptor stream, int index);

    long readLong(Descriptor stream, int index);

    String readString(IndexedSource source, int index);

    int readInt(Descriptor stream, int index);

    Object readNested(IndexedSource source, int index, Handler2 handler, Object value);

    void beginObject(Descriptor stream);

    int readSize(Descriptor stream);

    void reset();
}
