/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an int id, an optional
 * ViewFilter and an optional argument type. The static block builds a fixed set of actions, but
 * only some are kept in public constants. The early ids are single bits and their platform action
 * is created from the id and a null label. The later ones pass a platform constant, which on older
 * SDK levels is replaced by null. Equality and hashing use only the wrapped platform action, while
 * toString prefers NodeInfoCompat's name for the id and falls back to the label.
 */
package app.accessibility2;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import app.clause.ComposableFactory;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat CLICK;

    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;

    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;

    public static final AccessibilityActionCompat SCROLL_FORWARD;

    public static final AccessibilityActionCompat SCROLL_BACKWARD;

    public static final AccessibilityActionCompat EXPAND;

    public static final AccessibilityActionCompat COLLAPSE;

    public static final AccessibilityActionCompat DISMISS;

    public static final AccessibilityActionCompat SCROLL_UP;

    public static final AccessibilityActionCompat SCROLL_LEFT;

    public static final AccessibilityActionCompat SCROLL_DOWN;

    public static final AccessibilityActionCompat SCROLL_RIGHT;

    static {
        // Actions without a constant of their own are still constructed here.
        new AccessibilityActionCompat(1, (String) null);
        // Each of these ids is one bit, doubling from 1 up to 2097152. Each construction runs the
        // constructor, which creates a platform action for that id.
        new AccessibilityActionCompat(2, (String) null);
        new AccessibilityActionCompat(4, (String) null);
        new AccessibilityActionCompat(8, (String) null);
        CLICK = new AccessibilityActionCompat(16, (String) null);
        new AccessibilityActionCompat(32, (String) null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(64, (String) null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(128, (String) null);
        // Actions that take arguments record an argument class. Paired ids such as 256/512 and
        // 1024/2048 share one class.
        new AccessibilityActionCompat(256, MoveAtGranularityAction.class);
        new AccessibilityActionCompat(512, MoveAtGranularityAction.class);
        new AccessibilityActionCompat(1024, MoveHtmlElementAction.class);
        new AccessibilityActionCompat(2048, MoveHtmlElementAction.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(4096, (String) null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(8192, (String) null);
        new AccessibilityActionCompat(16384, (String) null);
        new AccessibilityActionCompat(32768, (String) null);
        new AccessibilityActionCompat(65536, (String) null);
        new AccessibilityActionCompat(131072, SetSelectionAction.class);
        EXPAND = new AccessibilityActionCompat(262144, (String) null);
        COLLAPSE = new AccessibilityActionCompat(524288, (String) null);
        DISMISS = new AccessibilityActionCompat(1048576, (String) null);
        new AccessibilityActionCompat(2097152, SetTextAction.class);
        // The SDK level is read once and then reused for every version check below.
        int sdk = Build.VERSION.SDK_INT;
        // From here on the platform constant is passed in directly, so the constructor keeps it
        // instead of building a new action. The id comes from the android.R.id resource.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionAction.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        // Below SDK 29 the ternary yields null, and the constructor then builds a new
        // AccessibilityAction from the resource id with a null label.
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, SetProgressAction.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowAction.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // AccessibilityActionsApi34.scrollInDirection() is only called when the SDK level is 34 or
        // higher.
        new AccessibilityActionCompat(sdk >= 34 ? AccessibilityActionsApi34.scrollInDirection() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * This is non-null after construction, because a null argument is replaced. getId2 and
     * toString cast it to AccessibilityNodeInfo.AccessibilityAction, so any other type passed to
     * the public constructor fails there with ClassCastException.
     */
    public final Object platformAction;

    /**
     * This is either a bit-flag id or an android.R.id resource. When the constructor creates the
     * platform action itself, getId2 returns this same value; when a platform action is supplied,
     * getId2 returns that action's id.
     */
    public final int id;

    /**
     * This is null for actions that take no argument type.
     */
    public final Class<? extends ComposableFactory> resultType;

    /**
     * Creates an action with a null label and no filter.
     */
    public AccessibilityActionCompat(int id, Class<? extends ComposableFactory> resultType) {
        this(null, id, null, null, resultType);
    }

    /**
     * Creates an action with no filter and no argument type.
     */
    public AccessibilityActionCompat(int id, String label) {
        this(null, id, label, null, null);
    }

    public AccessibilityActionCompat(Object platformAction, int id, String label,
                                     ViewFilter filter, Class<? extends ComposableFactory> resultType) {
        this.id = id;
        this.filter = filter;

        // The fallback action takes the id and label given here, so a null label yields an
        // unlabeled action.
        if (platformAction == null) {
            platformAction = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        }
        this.platformAction = platformAction;
        this.resultType = resultType;
    }

    /**
     * The filter is only stored; nothing in this class calls it, and it may be null.
     */
    public final ViewFilter filter;

    public final int getId2() {
        return ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getId();
    }

    /**
     * Only platformAction decides equality; id, filter and resultType are ignored. Two wrappers
     * around equal platform actions are therefore equal.
     */
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof AccessibilityActionCompat) {
            final Object otherAction = ((AccessibilityActionCompat) other).platformAction;
            if (platformAction == null) {
                if (otherAction != null) {
                    return false;
                }
            } else if (!platformAction.equals(otherAction)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * This uses the same single field as equals, which keeps the two consistent.
     */
    public final int hashCode() {
        return platformAction != null ? platformAction.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder().append("AccessibilityActionCompat: ");
        // Use simpler NodeInfoCompat action strings if available.
        String str = NodeInfoCompat.actionToString(id);
        if (str.equals("ACTION_UNKNOWN")) {
            str = (((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel() != null)
                    ? ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel().toString()
                    : "ACTION_UNKNOWN";
        }
        builder.append(str);
        return builder.toString();
    }
}
