/*
 * Wraps the properties of a TapImsnHistoryMonth event; Builder collects them, build() hands over
 * the reference, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapImsnHistoryMonth event.
 */
public final class TapImsnHistoryMonth extends SerializableProperties {
    public EventProperties properties;

    private TapImsnHistoryMonth(EventProperties properties) {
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
         * The event stores this exact reference, with no copy taken at build time.
         */
        public TapImsnHistoryMonth build() {
            return new TapImsnHistoryMonth(properties);
        }
    }
}
