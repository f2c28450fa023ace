/*
 * Holds a navigation callback, keeping the given r_2 as a Function1.
 */
package app.nav;

import androidx.navigation.compose.r_2;

import app.function.Function1;

public final class NavHolder {
    public final Function1 navigator;

    public NavHolder(r_2 navigator) {
        this.navigator = navigator;
    }
}
