/*
 * Lays a child out through CoordinatorLayout, records its laid-out top and left in a
 * ViewOffsetHelper, and reapplies the helper's target offset, so the offset survives re-layout. A
 * nonzero pendingOffset is applied on the next layout and then cleared.
 */
package appbar.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import widget.ViewBehavior;

public abstract class ViewOffsetBehavior extends ViewBehavior {
    public ViewOffsetHelper offsetHelper;
    /**
     * Zero means nothing is pending, so an offset of 0 can never be queued this way.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    public ViewOffsetBehavior(int i) {}

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.q(view, i);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View appBarLayout, int i) {
        layoutChild(coordinatorLayout, appBarLayout, i);
        // The helper is created on the first layout only and keeps the view passed on that call.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(appBarLayout);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        // The fresh layout position must be recorded before applyOffsets, which measures the
        // offset against it.
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        int i2 = this.pendingOffset;
        if (i2 == 0) {
            return true;
        }
        ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
        if (viewOffsetHelper2.targetTopOffset != i2) {
            viewOffsetHelper2.targetTopOffset = i2;
            viewOffsetHelper2.applyOffsets();
        }
        this.pendingOffset = 0;
        return true;
    }
}
