/*
 * Wraps the property set of a TapSigninErrorCancel event, passed by reference from the Builder
 * through build() to toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSigninErrorCancel event.
 */
public final class TapSigninErrorCancel extends SerializableProperties {
    public EventProperties properties;

    /**
     * Private, so instances are made only from inside this class, as Builder.build() does.
     */
    private TapSigninErrorCancel(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapSigninErrorCancel build() {
            return new TapSigninErrorCancel(properties);
        }
    }
}
