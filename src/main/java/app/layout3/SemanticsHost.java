/*
 * Modifier node holding an arbitrary value. Resolving it null-checks the density and returns this
 * node itself, ignoring the previous value.
 */
package app.layout3;

import app.geometry2.ModifierNodeBase;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.tree.Holder;
import app.util3.Objects2;
import geom.packed.DensityScope;

public final class SemanticsHost extends ModifierNodeBase
        implements Holder, GmsServiceBroker {

    /**
     * Not read or written by resolve.
     */
    public Object value;

    @Override
    public Object resolve(DensityScope density, Object previous) {
        Objects2.checkNotNull(density, IntegrityChecker.decodeString("", (short) (PcgRandom.getInt() ^ -25146), (short) (PcgRandom.getInt() ^ -22244)));
        return this;
    }

}
