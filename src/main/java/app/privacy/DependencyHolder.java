/*
 * Builds the screen providers for a privacy flow. One constructor wraps a privacy state holder in
 * two FlowFactory instances (types 0 and 1), and the other builds them from an account screen
 * factory. Both create an ActionHandler that receives this holder, and screenProvider() returns
 * that handler.
 */
package app.privacy;

import app.account4.AccountScreenFactory;
import app.dispatch7.ActionHandler;
import app.dispatch7.SourceProvider;
import flow.ScreenProvider;
import app.reportcard.ScreenFactory;

public final class DependencyHolder implements SourceProvider {
    public final ActionHandler delegate;
    public final ScreenProvider loginFactory;
    public final ScreenProvider sessionFactory;

    public DependencyHolder(PrivacyStateHolder factory) {
        this.loginFactory = new FlowFactory(factory, 0);
        this.sessionFactory = new FlowFactory(factory, 1);
        // The handler is given this holder, so it is assigned after both provider fields are set;
        // screenProvider() returns it rather than either provider field.
        this.delegate = new ActionHandler(4, this);
    }

    @Override // app.dispatch7.SourceProvider
    public final ScreenProvider screenProvider() {
        return this.delegate;
    }

    public DependencyHolder(AccountScreenFactory factory) {
        this.loginFactory = new ActionHandler(2, factory);
        this.sessionFactory = new ScreenFactory(24);
        // Same pattern as the other constructor, with handler type 3 instead of 4.
        this.delegate = new ActionHandler(3, this);
    }
}
