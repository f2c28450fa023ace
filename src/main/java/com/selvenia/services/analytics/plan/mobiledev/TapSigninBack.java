/*
 * Holds the properties of a TapSigninBack event, set on the Builder and handed back by
 * toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSigninBack event.
 */
public final class TapSigninBack extends SerializableProperties {
    /**
     * Public and not final, so its current value, even null, is what toProperties() returns.
     */
    public EventProperties properties;

    private TapSigninBack(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapSigninBack build() {
            return new TapSigninBack(properties);
        }
    }
}
