package app.accessibility2;

import app.clause.ComposableFactory;

/**
 * A representation of the
 * {@link AccessibilityNodeInfo.AccessibilityAction#ACTION_SET_SELECTION} argument.
 */
public abstract class SetSelectionAction extends ComposableFactory {}
