/*
 * Wraps TapAcctDetailMoreHide event properties: Builder starts with a newly constructed
 * EventProperties, and build() passes that reference to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAcctDetailMoreHide event.
 */
public final class TapAcctDetailMoreHide extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailMoreHide(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * If a caller sets this to null before build(), the event holds null and toProperties()
         * returns null.
         */
        public EventProperties properties = new EventProperties();

        public TapAcctDetailMoreHide build() {
            return new TapAcctDetailMoreHide(properties);
        }
    }
}
