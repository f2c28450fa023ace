/*
 * Adapts a platform floating action-mode callback to the wrapped object by forwarding each
 * callback to it. Click and prepare return whatever the wrapped object answers, and create always
 * returns true so the mode starts. Destroy runs an optional callback held in the wrapped object's
 * c field. The content rectangle is copied from its d field.
 */
package app.actionbar;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.x_2;

import app.function.Function0;
import app.geometry.Rect2;

import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {

    public final x_2 wrapper;

    /**
     * Checks the wrapped object against null before storing it, so every later callback can
     * dereference it directly.
     */
    public ActionModeCallbackWrapper(x_2 wrapper) {
        short shift = (short) (SeedProvider.seed() ^ 0x551e);
        int seed = SeedProvider.seed();
        Objects2.checkNotNull(wrapper, ByteStreams.decode("", shift, (short) ((seed | 0x43ab) & (~seed | ~17323))));
        this.wrapper = wrapper;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return wrapper.o(mode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        wrapper.p(mode, menu);
        // Returning true lets the action mode start, whatever the wrapped object did with the
        // menu.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // A null c means nothing needs to run when the mode ends.
        Function0 function0 = (Function0) wrapper.c;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
        Rect2 rect2 = (Rect2) wrapper.d;
        if (rect != null) {
            // The float edges are cast to int, which truncates toward zero; for example 10.7
            // becomes 10 and -2.5 becomes -2.
            rect.set((int) rect2.left, (int) rect2.top, (int) rect2.right, (int) rect2.bottom);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapper.q(mode, menu);
    }

}
