/*
 * Carries two ListenerHolder references, primary and secondary, as an immutable pair that serves
 * as a ConfirmTransferDataHolder.
 */
package app.account.holder;

import app.listener.ListenerHolder;

public final class ServicePair implements ConfirmTransferDataHolder {

    public final ListenerHolder primary;
    public final ListenerHolder secondary;

    public ServicePair(ListenerHolder primary, ListenerHolder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
