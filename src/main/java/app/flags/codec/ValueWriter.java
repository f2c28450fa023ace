/*
 * Writer counterpart of the readers: writes primitives, strings and handler-encoded objects, marks
 * fields by descriptor and index, opens per-field visitors and finishes output.
 */
package app.flags.codec;

import app.core2.Handler2;
import model.Descriptor;

public interface ValueWriter {
    void writeBoolean(boolean value);

    void writeDouble(double value);

    void writeInt(int value);

    void writeLong(long value);

    void writeString(String value);

    void writeObject(Handler2 handler, Object value);

    void writeField(Descriptor stream, int index);

    void finish();

    ValueVisitor openField(Descriptor stream);
}
