/*
 * Carries TapAcctDetailHoldingsTab event properties, created only through Builder because the
 * constructor is private; toProperties() returns the object the builder held.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailHoldingsTab event.
 */
public final class TapAcctDetailHoldingsTab extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailHoldingsTab(EventProperties properties) {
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
         * Calling build() twice gives two events that share one EventProperties object, since the
         * same reference is passed each time.
         */
        public TapAcctDetailHoldingsTab build() {
            return new TapAcctDetailHoldingsTab(properties);
        }
    }
}
