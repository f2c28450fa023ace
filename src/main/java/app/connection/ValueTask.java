/*
 * Runs one of three jobs on a ValuePair, chosen by type: return the first state as a String, pass
 * the second state and Boolean.TRUE to t70.k_2.m0, or set the second state to Boolean.TRUE.
 */
package app.connection;

import ba0.u_2;

import java.util.concurrent.Callable;

import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;

public final class ValueTask implements Callable {
    public final int type;
    public final ValuePair pair;

    public ValueTask(ValuePair pair, int type) {
        this.type = type;
        this.pair = pair;
    }

    @Override
    public final Object call() {
        int type = this.type;
        ValuePair pair = this.pair;
        int seed = SlotStore.getIntHashSeed();
        // The label is built once before the switch, so every branch passes the same label.
        String label = ReflectiveUtils.decodeString("", (short) (~-21269 & seed | ~seed & ~0x5314));
        switch (type) {
            case 0:
                t70.k_2.v0(pair, label);
                // The cast throws ClassCastException if the first state holds anything other than
                // a String or null.
                return (String) pair.first.getValue();
            case 1:
                t70.k_2.v0(pair, label);
                return t70.k_2.m0(pair.second.getValue(), Boolean.TRUE);
            // Every type other than 0 and 1 lands here, so an unknown type still sets the second
            // state.
            default:
                t70.k_2.v0(pair, label);
                pair.second.setValue(Boolean.TRUE);
                return u_2.a;
        }
    }
}
