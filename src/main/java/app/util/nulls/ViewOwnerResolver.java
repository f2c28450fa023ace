/*
 * Resolves the view model store owner for the current composition. It first reads a composition
 * local and, when that yields null, uses Lists.ownerOf on the value consumed from p0_2.f cast to
 * View. The start and end group calls bracket both reads under a fixed key and must stay paired.
 */
package app.util.nulls;

import android.view.View;

import androidx.compose.ui.platform.p0_2;
import androidx.lifecycle.c1_2;

import app.account3.ComposeUtils;
import app.coroutine.Lists;

import androidx.compose.runtime.Composer;

import app.cards.ui.b0_2;
import app.cards.ui.w0_2;

public abstract class ViewOwnerResolver {
    /**
     * Created once when the class loads and shared by every composition that reads it.
     */
    public static final w0_2 viewModelStoreOwnerLocal = ComposeUtils.createLocal(NullSupplier.INSTANCE);

    public static c1_2 findViewModelStoreOwner(Composer composer2) {
        b0_2 composerStartRestartGroup = (b0_2) composer2;
        // The group key is a fixed constant; startGroup and endGroup must run in pairs on every
        // path.
        composerStartRestartGroup.startGroup(-584162872);
        c1_2 viewModelStoreOwner = (c1_2) composerStartRestartGroup.consume(viewModelStoreOwnerLocal);
        if (viewModelStoreOwner == null) {
            // Falls back to the owner attached to the current view.
            viewModelStoreOwner = Lists.ownerOf((View) composerStartRestartGroup.consume(p0_2.f));
        }
        composerStartRestartGroup.endGroup(false);
        return viewModelStoreOwner;
    }
}
