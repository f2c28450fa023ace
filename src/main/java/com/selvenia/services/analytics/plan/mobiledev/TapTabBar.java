/*
 * Holds TapTabBar event properties, filled on the Builder and returned as the same object by
 * toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapTabBar event.
 */
public final class TapTabBar extends SerializableProperties {
    public EventProperties properties;

    private TapTabBar(EventProperties properties) {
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
         * The event keeps this builder's object directly, so later edits to it reach the event.
         */
        public TapTabBar build() {
            return new TapTabBar(properties);
        }
    }
}
