/*
 * Holds the service module together with a dispatcher that is always set to
 * TimeProvider.FALSE_PROVIDER, whatever arguments the constructor receives.
 */
package app.di3;

import app.account4.AccountScreenFactory;
import app.crypto2.TimeProvider;
import app.function.Function0;

public final class AppComponent implements ComponentApi {
    public final Module module;
    public final Function0 dispatcher;

    /**
     * The account screen factory argument is accepted but not stored.
     */
    public AppComponent(AccountScreenFactory accountScreenFactory, ServiceModule module) {
        Function0 dispatcher = TimeProvider.FALSE_PROVIDER;
        this.module = module;
        this.dispatcher = dispatcher;
    }
}
