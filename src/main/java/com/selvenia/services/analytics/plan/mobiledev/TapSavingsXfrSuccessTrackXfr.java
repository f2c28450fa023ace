/*
 * Carries the property set of a TapSavingsXfrSuccessTrackXfr event, filled on the Builder and
 * returned unchanged by toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsXfrSuccessTrackXfr event.
 */
public final class TapSavingsXfrSuccessTrackXfr extends SerializableProperties {
    public EventProperties properties;

    private TapSavingsXfrSuccessTrackXfr(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * A null set here before build() produces an event whose toProperties() returns null.
         */
        public EventProperties properties = new EventProperties();

        public TapSavingsXfrSuccessTrackXfr build() {
            return new TapSavingsXfrSuccessTrackXfr(properties);
        }
    }
}
