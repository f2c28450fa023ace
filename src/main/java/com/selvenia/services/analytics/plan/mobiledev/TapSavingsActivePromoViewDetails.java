/*
 * Wraps TapSavingsActivePromoViewDetails event properties; the Builder's field goes by reference
 * into the event, and toProperties() gives it back.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsActivePromoViewDetails event.
 */
public final class TapSavingsActivePromoViewDetails extends SerializableProperties {
    public EventProperties properties;

    private TapSavingsActivePromoViewDetails(EventProperties properties) {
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
         * Repeated calls return separate events that share this builder's single EventProperties
         * object.
         */
        public TapSavingsActivePromoViewDetails build() {
            return new TapSavingsActivePromoViewDetails(properties);
        }
    }
}
