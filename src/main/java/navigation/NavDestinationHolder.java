/*
 * Keeps a supplier, a loader and a source from ConstantRegistry.second as final fields of a
 * NavigationApi.
 */
package navigation;

import androidx.navigation.compose.s_2;

import api.NavigationApi;

import app.function.Function0;
import app.function.Function1;

import loader.LoaderFactory;

import app.registry2.ConstantRegistry;

import source.Source2;

public final class NavDestinationHolder implements NavigationApi {
    public static final Companion Companion = new Companion();
    public final Source2 source;
    public final Function0 supplier;
    public final Function1 loader;

    public NavDestinationHolder(s_2 supplier, LoaderFactory loader) {
        // The source is not a parameter: each instance takes whatever ConstantRegistry.second
        // holds when it is built.
        Source2 source = ConstantRegistry.second;
        this.supplier = supplier;
        this.loader = loader;
        this.source = source;
    }
}
