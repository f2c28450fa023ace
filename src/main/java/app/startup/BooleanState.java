/*
 * ComposeSlot holding one boolean that is fixed at construction and returned boxed from getValue.
 */
package app.startup;

import app.cards.ui.ComposeSlot;

public final class BooleanState implements ComposeSlot {

    public final boolean value;

    public BooleanState(boolean initial) {
        value = initial;
    }

    @Override
    public final Object getValue() {
        return value;
    }

}
