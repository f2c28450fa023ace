/*
 * Stores a WrappedValue and throws NullPointerException with the message "null reference" when the
 * value is null. Both branches of the int argument behave the same way.
 */
package app.ui.screens;

import app.wrapper.WrappedValue;

public final class ValueHolder {
    public final WrappedValue value;

    public ValueHolder(WrappedValue value, int i) {
        if (i != 1) {
            if (value == null) {
                throw new NullPointerException("null reference");
            }
            this.value = value;
        } else if (value != null) {
            this.value = value;
        } else {
            throw new NullPointerException("null reference");
        }
    }
}
