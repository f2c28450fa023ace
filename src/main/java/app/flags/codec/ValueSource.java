/*
 * Top-level value source that reads whole objects through a Handler2, opens per-field ValueReader2
 * readers and reports scalar properties.
 */
package app.flags.codec;

import app.core2.Handler2;
import model.Descriptor;

public interface ValueSource {
    Object readObject(Handler2 handler);

    ValueReader2 openField(Descriptor stream);

    boolean hasNext();

    int count();

    void skip();

    int indexOf(Descriptor stream);

    String label();

    boolean isValid();

    long offset();

    double weight();
}
