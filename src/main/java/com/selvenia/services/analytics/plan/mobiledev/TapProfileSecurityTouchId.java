/*
 * Wraps the properties of a TapProfileSecurityTouchId event; values set on the Builder's field
 * travel by reference through build() to toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapProfileSecurityTouchId event.
 */
public final class TapProfileSecurityTouchId extends SerializableProperties {
    public EventProperties properties;

    private TapProfileSecurityTouchId(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * Setting this field to null before build() makes the built event hold and return null.
         */
        public EventProperties properties = new EventProperties();

        public TapProfileSecurityTouchId build() {
            return new TapProfileSecurityTouchId(properties);
        }
    }
}
