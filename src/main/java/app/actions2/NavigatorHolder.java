/*
 * Holds the navigation controller, as an r_2, that NavigationExecutor's navOptionsBuilder callback
 * is bound to.
 */
package app.actions2;

import app.reflect2.Hasher;
import app.reflect2.RandomSource2;

import app.navigation.d0_2;
import app.navigation.r_2;

import app.util3.k_2;

public final class NavigatorHolder {
    public final r_2 navigator;

    public NavigatorHolder(d0_2 navController) {
        int seed = RandomSource2.nextInt();
        k_2.v0(navController, Hasher.decode("", (short) (~-22873 & seed | ~seed & ~0x5958)));
        this.navigator = navController;
    }
}
