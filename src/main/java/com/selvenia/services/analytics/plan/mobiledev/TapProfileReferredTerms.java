/*
 * Packages TapProfileReferredTerms event properties: the Builder owns a new EventProperties, and
 * build() gives that object to the event without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapProfileReferredTerms event.
 */
public final class TapProfileReferredTerms extends SerializableProperties {
    public EventProperties properties;

    private TapProfileReferredTerms(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Hands back the stored reference itself, so callers that change it change this event's
        // properties.
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapProfileReferredTerms build() {
            return new TapProfileReferredTerms(properties);
        }
    }
}
