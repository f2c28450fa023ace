package app.accessibility2;

import app.clause.ComposableFactory;

/**
 * An action for scrolling to a row/column in a scrollable container.
 */
public abstract class ScrollToPositionAction extends ComposableFactory {}
