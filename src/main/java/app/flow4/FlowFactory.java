/*
 * Holds a Storage and turns it into a FlowHolder: each call to create reads the stored object as a
 * ValuePair, wraps it in a ValueTask with 0 and returns a new holder.
 */
package app.flow4;

import app.connection.ValuePair;
import app.connection.ValueTask;

import flows.FlowHolder;

import storage.Storage;

import strings.DrbgSeed;
import strings.ShiftDecoder;

import app.util3.Objects2;

public final class FlowFactory {
    public final Storage storage;

    /**
     * Each branch on i makes the same non-null check with one shared message before storing
     * storage.
     */
    public FlowFactory(Storage storage, int i) {
        String message = ShiftDecoder.decode("", (short) (DrbgSeed.get() ^ 0xffffc0a8));
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    Objects2.requireNonNull(storage, message);
                    this.storage = storage;
                    return;
                }
                Objects2.requireNonNull(storage, message);
                this.storage = storage;
                return;
            }
            Objects2.requireNonNull(storage, message);
            this.storage = storage;
            return;
        }
        Objects2.requireNonNull(storage, message);
        this.storage = storage;
    }

    public final FlowHolder create() {
        // storage must be a ValuePair; any other Storage makes this cast throw ClassCastException.
        ValuePair valuePair = (ValuePair) this.storage;
        ValueTask valueTask = new ValueTask(valuePair, 0);
        return new FlowHolder(valueTask);
    }
}
