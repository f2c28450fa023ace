/*
 * Callback contract for the lifecycle of an action mode. Create and prepare receive the mode and a
 * menu context and return a boolean, item clicks also return a boolean, and destroy receives only
 * the mode.
 */
package support.menu;

import android.view.MenuItem;

import app.compose.util2.Context2;

public interface ActionCallback {
    boolean onActionItemClicked(ConfirmTransferDataHolder mode, MenuItem item);
    boolean onCreateActionMode(ConfirmTransferDataHolder mode, Context2 menu);
    void onDestroyActionMode(ConfirmTransferDataHolder mode);
    boolean onPrepareActionMode(ConfirmTransferDataHolder mode, Context2 menu);
}
