/*
 * Holds one analytics event's property bag, built only through the nested Builder, whose fresh
 * EventProperties is passed on and returned as is by toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the DisplayInterstitialGalriTia event.
 */
public final class DisplayInterstitialGalriTia extends SerializableProperties {
    public EventProperties properties;

    private DisplayInterstitialGalriTia(EventProperties properties) {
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
         * Passes the builder's instance itself, so later builder edits reach the built event.
         */
        public DisplayInterstitialGalriTia build() {
            return new DisplayInterstitialGalriTia(properties);
        }
    }
}
