/*
 * Resolver that ignores whether resolution was attempted and always returns ColorScheme.DEFAULT as
 * an unflagged MaskedValue. The given supplier is only handed to the superclass.
 */
package app.lock;

import app.collections.ColorScheme;
import app.function.Function0;

public final class FallbackResolver extends BaseResolver {
    public final Object fallback;

    public FallbackResolver(RxCallFactory config, Function0 defaultSupplier) {
        super(config, defaultSupplier);
        this.fallback = ColorScheme.DEFAULT;
    }

    @Override
    public final MaskedValue resolve(boolean attempted) {
        return new MaskedValue(fallback, false);
    }
}
