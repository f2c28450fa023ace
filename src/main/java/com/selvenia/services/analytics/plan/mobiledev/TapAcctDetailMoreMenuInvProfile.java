/*
 * Carries the TapAcctDetailMoreMenuInvProfile event's properties from Builder to toProperties();
 * the event and builder keep the very same EventProperties reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailMoreMenuInvProfile event.
 */
public final class TapAcctDetailMoreMenuInvProfile extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailMoreMenuInvProfile(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        /**
         * Each builder owns one EventProperties object from its creation, so every event it builds
         * wraps that one object.
         */
        public TapAcctDetailMoreMenuInvProfile build() {
            return new TapAcctDetailMoreMenuInvProfile(properties);
        }
    }
}
