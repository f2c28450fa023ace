/*
 * One-shot layout listener bound to a BottomAppBar.Behavior. On the first layout change it passes
 * the behavior's d.get() value to b_2.C and then unregisters itself.
 */
package app.toolbar;

import android.view.View;

import androidx.activity.b_2;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ToolbarLayoutListener implements View.OnLayoutChangeListener {

    public final BottomAppBar.Behavior behavior;

    public ToolbarLayoutListener(BottomAppBar.Behavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        b_2.C(behavior.d.get());
        // Removing the listener here keeps later layouts from repeating the call.
        view.removeOnLayoutChangeListener(this);
    }
}
