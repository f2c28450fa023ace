/*
 * Wraps another Resolver behind an on/off flag that is fixed at construction. When the flag is on,
 * each resolve call goes straight to the delegate. When it is off, the shared ColorScheme.EMPTY
 * list is returned and the delegate is never called.
 */
package app.onboarding2;

import java.util.List;

import app.collections.ColorScheme;

import app.lookup4.Resolver;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceD;

import app.util3.Codec;

public final class GatedLookup implements Resolver {
    public final Resolver delegate;
    public final boolean enabled;

    public GatedLookup(Resolver delegate, boolean enabled) {
        int seed = SeedSourceD.getInt();
        int stepSeed = SeedSourceD.getInt();
        // Rejects a null delegate up front, so resolve never has to check it; the message comes
        // from decodeKeyed with two seed-derived keys.
        Codec.checkNotNull(delegate,
                IntegrityChecker.decodeKeyed("", (short) (~-23192 & seed | ~seed & ~0x5a97),
                (short) ((stepSeed | 0xffff8a25) & (~stepSeed | ~-30171))));
        this.delegate = delegate;
        this.enabled = enabled;
    }

    @Override
    public List resolve(String key) {
        return enabled ? delegate.resolve(key) : ColorScheme.EMPTY;
    }
}
