package app.mapping11;

import app.cards4.CardUtils;

/**
 * Holder for a {@link CardUtils} instance.
 */
public final class ServiceWrapper {

    public final CardUtils service;

    /**
     * Stores the given instance as is, and null is not rejected here.
     */
    public ServiceWrapper(CardUtils service) {
        this.service = service;
    }
}
