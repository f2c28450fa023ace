/*
 * Wraps TapProduct event properties, set on the Builder and returned unchanged by toProperties()
 * after build().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapProduct event.
 */
public final class TapProduct extends SerializableProperties {
    public EventProperties properties;

    private TapProduct(EventProperties properties) {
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
         * Reusing one builder yields events that share its EventProperties object.
         */
        public TapProduct build() {
            return new TapProduct(properties);
        }
    }
}
