package app.accessibility2;

import app.clause.ComposableFactory;

/**
 * A representation of the accessibility action
 * {@link AccessibilityNodeInfo.AccessibilityAction#ACTION_NEXT_HTML_ELEMENT} and
 * {@link AccessibilityNodeInfo.AccessibilityAction#ACTION_PREVIOUS_HTML_ELEMENT}.
 */
public abstract class MoveHtmlElementAction extends ComposableFactory {}
