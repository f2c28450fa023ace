/*
 * Holds two MutableState values. ValueTask reads the first as a String and reads or sets the
 * second against Boolean.TRUE.
 */
package app.connection;

import contracts.Storage;

import state.MutableState;

public final class ValuePair implements Storage {
    public final MutableState first;
    public final MutableState second;

    public ValuePair(MutableState first, MutableState second) {
        this.first = first;
        this.second = second;
    }
}
