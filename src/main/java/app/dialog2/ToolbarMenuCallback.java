/*
 * Passes a toolbar's menu events on to the window callback held by a ToolbarHost: item selection
 * is left unhandled, and toggling the overflow menu reports the panel as closed or, after a
 * successful prepare, as opened.
 */
package app.dialog2;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.e4_2;

import app.compose.util2.MenuBuilderHost;
import app.compose.util2.MenuPresenterCallback;

public final class ToolbarMenuCallback implements e4_2, MenuPresenterCallback {
    public final ToolbarHost host;

    public ToolbarMenuCallback(ToolbarHost toolbarWrapper) {
        this.host = toolbarWrapper;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilderHost menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void toggleOverflowMenu(MenuBuilderHost menuBuilder) {
        ToolbarHost toolbarWrapper = this.host;
        boolean overflowMenuShowing = toolbarWrapper.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarWrapper.windowCallback;
        // When the overflow menu is showing, the panel is reported closed; otherwise onMenuOpened
        // is sent only if onPreparePanel returns true.
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }
}
