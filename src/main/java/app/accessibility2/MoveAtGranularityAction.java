package app.accessibility2;

import app.clause.ComposableFactory;

/**
 * A representation of the accessibility action
 * {@link AccessibilityNodeInfo.AccessibilityAction#ACTION_NEXT_AT_MOVEMENT_GRANULARITY} and
 * {@link AccessibilityNodeInfo.AccessibilityAction#ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY}.
 */
public abstract class MoveAtGranularityAction extends ComposableFactory {}
