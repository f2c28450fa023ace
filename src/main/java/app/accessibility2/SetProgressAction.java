package app.accessibility2;

import app.clause.ComposableFactory;

/**
 * An action for updating the progress of a progress bar to a new value.
 */
public abstract class SetProgressAction extends ComposableFactory {}
