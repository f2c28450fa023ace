/*
 * Wraps a single ListenerHolder in an immutable holder with one public final field.
 */
package app.account.holder;

import app.listener.ListenerHolder;

public final class ServiceHolder {

    public final ListenerHolder service;

    public ServiceHolder(ListenerHolder service) {
        this.service = service;
    }
}
