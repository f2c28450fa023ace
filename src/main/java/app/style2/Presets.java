/*
 * Presets builds Quad instances that repeat one value in all four slots. DEFAULT is created once,
 * when the class is initialized, from Event2(50). ofSize wraps a float in a GmsClient.
 */
package app.style2;

import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.util3.Objects2;

public abstract class Presets {
    public static final Quad DEFAULT = create(new Event2(50));

    public static final Quad create(ConfirmTransferDataHolder value) {
        Objects2.requireNonNull(value, NetProbe.decodeShifted("anrogu", (short) (MersenneRandom.nextInt() ^ 0xffffc94a)));
        return new Quad(value, value, value, value);
    }

    public static final Quad ofSize(float size) {
        return create(new GmsClient(size));
    }
}
