/*
 * Provides a Measurer width taken from a non-null LayoutNode, read during composition through the
 * Composer the caller passes in.
 */
package app.holder2;

import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import layout.LayoutNode;
import app.io2.Measurer;
import androidx.compose.runtime.Composer;
import app.util3.Objects2;

public final class WeightProvider implements Measurer {

    public final LayoutNode source;

    public WeightProvider(LayoutNode source) {
        Objects2.checkNotNull(source, NetProbe.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffa7fa)));
        this.source = source;
    }

    @Override // app.io2.Measurer
    public final float measureWidth(Composer composer) {
        Composer composer2 = (Composer) composer;
        // The start and end calls must pair around the lookup to keep the composer's group
        // structure balanced, so the width is read inside that group and returned only after it
        // closes.
        composer2.startGroup(-970537500);
        float value = androidx.compose.foundation.layout.a_2.f(this.source, composer2).b();
        composer2.endGroup(false);
        return value;
    }
}
