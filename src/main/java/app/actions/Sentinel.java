/*
 * Memberless ComposableFactory with one shared INSTANCE. ModelFactory filters contexts by this
 * class.
 */
package app.actions;

import app.clause.ComposableFactory;

public final class Sentinel extends ComposableFactory {
    public static final Sentinel INSTANCE = new Sentinel();
}
