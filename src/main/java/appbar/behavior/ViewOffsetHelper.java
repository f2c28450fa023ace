/*
 * Moves a view so its top sits targetTopOffset pixels from its recorded layout top and its left is
 * back at the recorded layout left.
 */
package appbar.behavior;

import android.view.View;

import compat.ViewCache;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int targetTopOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.targetTopOffset;
        View view = this.view;
        // The view moves by the difference from where it is now; for layoutTop 10, a current top
        // of 15 and target 8, it moves by 8 - 5 = 3 and ends at 18.
        int topOffset = i - (view.getTop() - this.layoutTop);
        WeakHashMap viewMap = ViewCache.viewMap;
        view.offsetTopAndBottom(topOffset);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }
}
