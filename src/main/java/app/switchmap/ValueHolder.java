/*
 * Wraps a single Descriptor in a holder with one final field.
 */
package app.switchmap;

import app.descriptor.Descriptor;

public final class ValueHolder {

    public final Descriptor descriptor;

    public ValueHolder(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
