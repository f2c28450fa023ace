package app.accessibility2;

import app.clause.ComposableFactory;

/** An action for moving a window to an absolute position. */
public abstract class MoveWindowAction extends ComposableFactory {}
