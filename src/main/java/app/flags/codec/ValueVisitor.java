/*
 * Callbacks for the start of a Descriptor and for each indexed value with its handler.
 */
package app.flags.codec;

import app.core2.Handler2;
import lazy.IndexedSource;
import model.Descriptor;

public interface ValueVisitor {
    void visitValue(IndexedSource source, int index, Handler2 handler, Object value);

    void visitStart(Descriptor stream);
}
