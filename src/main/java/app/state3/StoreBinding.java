/*
 * A Binding3 pairing a transactions repository with a service wrapper session, both stored as
 * given without checks.
 */
package app.state3;

import app.transactions.TransactionsRepository;
import app.mapping11.ServiceWrapper;

public final class StoreBinding implements Binding3 {
    public final TransactionsRepository store;
    public final ServiceWrapper session;

    public StoreBinding(TransactionsRepository store, ServiceWrapper session) {
        this.store = store;
        this.session = session;
    }
}
