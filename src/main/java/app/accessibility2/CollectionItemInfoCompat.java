/*
 * Holds a platform CollectionItemInfo as a plain Object. AccessibilityNodeInfoUtils casts it back
 * when reading row and column titles.
 */
package app.accessibility2;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps an {@link AccessibilityNodeInfo.CollectionItemInfo}.
 */
public final class CollectionItemInfoCompat {
    public final Object info;

    public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.info = info;
    }

    /**
     * The heading flag is always false here; use
     * AccessibilityNodeInfoUtils.createCollectionItemInfo to set it.
     */
    public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
