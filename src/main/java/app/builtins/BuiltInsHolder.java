/*
 * Holds a shared holder singleton and a provider that is created lazily from
 * ServiceLoaderProvider.INSTANCE in publication init mode.
 */
package app.builtins;

import app.lazy.InitMode;
import app.lazy.LazyValue;
import app.reflect.type.Artwork;

public final class BuiltInsHolder {

    public static final BuiltInsHolder INSTANCE = new BuiltInsHolder();
    public static final LazyValue PROVIDER = Artwork.lazyOf(InitMode.PUBLICATION, ServiceLoaderProvider.INSTANCE);
}
