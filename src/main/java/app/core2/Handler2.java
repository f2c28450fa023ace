/*
 * Extends Provider2, so each handler both converts from a ValueSource and writes an object to a
 * ValueWriter through accept.
 */
package app.core2;

import app.flags.codec.ValueWriter;

public interface Handler2 extends Provider2 {
    void accept(ValueWriter valueWriter, Object obj);
}
