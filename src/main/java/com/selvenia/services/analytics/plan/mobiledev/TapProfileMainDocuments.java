/*
 * Holds the property set of a TapProfileMainDocuments event; the Builder fills it, build() wraps
 * it, and toProperties() returns the same reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapProfileMainDocuments event.
 */
public final class TapProfileMainDocuments extends SerializableProperties {
    public EventProperties properties;

    /**
     * Only reachable from within this class, so Builder.build() is the route for creating events.
     */
    private TapProfileMainDocuments(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapProfileMainDocuments build() {
            return new TapProfileMainDocuments(properties);
        }
    }
}
