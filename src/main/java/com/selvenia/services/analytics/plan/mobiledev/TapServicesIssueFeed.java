/*
 * Wraps TapServicesIssueFeed event properties; build() passes the Builder's EventProperties
 * reference, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapServicesIssueFeed event.
 */
public final class TapServicesIssueFeed extends SerializableProperties {
    public EventProperties properties;

    private TapServicesIssueFeed(EventProperties properties) {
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
         * No copy is made, so changes to the builder's object after this call show up in the
         * event.
         */
        public TapServicesIssueFeed build() {
            return new TapServicesIssueFeed(properties);
        }
    }
}
