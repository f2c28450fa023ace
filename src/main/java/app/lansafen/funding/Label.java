/*
 * Holds a required text value as a k3_2 subtype; the constructor passes the text to
 * Objects2.requireNonNull along with a decoded message.
 */
package app.lansafen.funding;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.AppHooks;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Label extends k3_2 {
    public final String text;

    public Label(String str) {
        Objects2.requireNonNull(str, AppHooks.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe611)));
        this.text = str;
    }
}
