package navigation;

import androidx.navigation.compose.s_2;

import api.NavigationApi;

import functions.NullaryFunction;
import functions.UnaryFunction;

import loader.LoaderFactory;

import app.registry2.ConstantRegistry;

import source.Source2;

public final class NavDestinationHolder implements NavigationApi {
    public static final Companion Companion = new Companion();
    public final Source2 source;
    public final NullaryFunction supplier;
    public final UnaryFunction loader;

    public NavDestinationHolder(s_2 supplier, LoaderFactory loader) {
        Source2 source = ConstantRegistry.second;
        this.supplier = supplier;
        this.loader = loader;
        this.source = source;
    }
}
