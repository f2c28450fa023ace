/*
 * Bundles a list of entries with a navigation callback and a default Function1. The default is
 * always the shared UrlHostExtractor.hostExtractor instance, never a constructor argument.
 */
package app.nav;

import androidx.navigation.compose.r_2;

import app.function.Function1;
import app.webview.UrlHostExtractor;

import java.util.List;

public final class NavState {
    public final List entries;
    public final Function1 navigator;
    public final Function1 defaultValue;

    public NavState(List entries, r_2 navigator) {
        UrlHostExtractor hostExtractor = UrlHostExtractor.hostExtractor;
        this.entries = entries;
        this.navigator = navigator;
        this.defaultValue = hostExtractor;
    }
}
