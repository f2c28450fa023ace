/*
 * A Runnable that forwards a user property, or a request to clear it, to the connector's payload
 * client and then finishes the dispatch. When no client is connected, it logs an error and drops
 * the data.
 */
package app.analytics;

import app.image.Checks;

public final class UserPropertySetTask implements Runnable {
    public final ServiceConnector service;
    public final SessionState metadata;
    public final boolean clearValue;
    public final UserProperty value;

    public UserPropertySetTask(ServiceConnector service, SessionState metadata, boolean clearValue, UserProperty value) {
        this.service = service;
        this.metadata = metadata;
        this.clearValue = clearValue;
        this.value = value;
    }

    @Override
    public final void run() {
        ServiceConnector connector = this.service;
        PayloadClient payload = connector.client;
        // A null client means there is no connection, and returning here also skips
        // finishDispatch.
        if (payload == null) {
            DiagnosticsManager diagnostics = ((AppContext) connector.context).logger;
            AppContext.ensureInitialized(diagnostics);
            diagnostics.errorLog.log("Discarding data. Failed to set user property");
            return;
        }
        SessionState metadata = this.metadata;
        Checks.checkNotNull(metadata);
        // When clearValue is true, a null property is sent in place of the value.
        connector.dispatch(payload, clearValue ? null : this.value, metadata);
        connector.finishDispatch();
    }
}
