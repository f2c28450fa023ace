package app.accessibility2;

import app.clause.ComposableFactory;

/**
 * A representation of the {@link AccessibilityNodeInfo#ACTION_SET_TEXT} argument.
 */
public abstract class SetTextAction extends ComposableFactory {}
