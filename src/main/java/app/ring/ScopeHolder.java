/*
 * Holds one lazily created value built from RingDefaults.INSTANCE. Each holder gets its own
 * instance.
 */
package app.ring;

import app.lazy.LazyValue;

import app.reflect.type.Artwork;

public final class ScopeHolder {
    public final LazyValue scope;

    public ScopeHolder() {
        this.scope = Artwork.lazy(RingDefaults.INSTANCE);
    }
}
