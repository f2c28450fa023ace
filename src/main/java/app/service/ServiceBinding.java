/*
 * Pairs a request source with a dispatcher supplier; the given RequestFactory is kept as the
 * RequestSource.
 */
package app.service;

import app.fetch.RequestFactory;
import app.fetch.RequestSource;
import app.function.Function0;

public final class ServiceBinding {
    public final RequestSource service;
    public final Function0 dispatcher;

    public ServiceBinding(RequestFactory factory, Function0 dispatcher) {
        this.service = factory;
        this.dispatcher = dispatcher;
    }
}
