/*
 * Holds the properties of a TapSavingsExtAcctsAdd event: filled on the Builder, wrapped at
 * build(), and exposed again by toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsExtAcctsAdd event.
 */
public final class TapSavingsExtAcctsAdd extends SerializableProperties {
    public EventProperties properties;

    private TapSavingsExtAcctsAdd(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * Replacing this field before build() decides which object the event wraps; a null here
         * yields an event holding null.
         */
        public EventProperties properties = new EventProperties();

        public TapSavingsExtAcctsAdd build() {
            return new TapSavingsExtAcctsAdd(properties);
        }
    }
}
