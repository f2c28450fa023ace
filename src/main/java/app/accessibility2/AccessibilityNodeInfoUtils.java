/*
 * Provides static pass-through helpers for AccessibilityNodeInfo. Child and parent lookups wrap
 * the platform node in a NodeInfoCompat with a second argument of 0, and they return null when the
 * platform returns null. Collection item info is built through the platform Builder and wrapped in
 * CollectionItemInfoCompat, and the title getters cast that wrapped Object back.
 */
package app.accessibility2;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Utils class to help interact with {@link AccessibilityNodeInfo}.
 */
public abstract class AccessibilityNodeInfoUtils {
    public static CollectionItemInfoCompat createCollectionItemInfo(
            boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        // The parameter order here (column before row) differs from
        // CollectionItemInfoCompat.obtain, which takes rows first. Swapping them silently
        // transposes the cell.
        return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading)
                .setColumnIndex(columnIndex)
                .setRowIndex(rowIndex)
                .setColumnSpan(columnSpan)
                .setRowSpan(rowSpan)
                .setSelected(selected)
                .setRowTitle(rowTitle)
                .setColumnTitle(columnTitle).build());
    }

    /**
     * A missing child returns null rather than a wrapper, so callers must check for null.
     */
    public static NodeInfoCompat getChild(AccessibilityNodeInfo info, int index, int flags) {
        AccessibilityNodeInfo child = info.getChild(index, flags);
        return (child != null) ? new NodeInfoCompat(child, 0) : null;
    }

    /**
     * The argument must be a platform CollectionItemInfo, such as CollectionItemInfoCompat.info;
     * any other type throws ClassCastException.
     */
    public static String getColumnTitle2(Object columnInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) columnInfo).getColumnTitle();
    }

    public static String getRowTitle2(Object rowInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) rowInfo).getRowTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo info) {
        return info.getExtraRenderingInfo();
    }

    /**
     * As with getChild, a null parent is returned as null rather than wrapped.
     */
    public static NodeInfoCompat getParent(AccessibilityNodeInfo info, int index) {
        AccessibilityNodeInfo parent = info.getParent(index);
        return (parent != null) ? new NodeInfoCompat(parent, 0) : null;
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo info, boolean selectable) {
        info.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo info, String id) {
        info.setUniqueId(id);
    }
}
