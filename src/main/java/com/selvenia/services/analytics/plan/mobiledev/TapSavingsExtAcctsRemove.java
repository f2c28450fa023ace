/*
 * Wraps the property set of a TapSavingsExtAcctsRemove event; the caller sets values on the
 * Builder and reads them back via toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsExtAcctsRemove event.
 */
public final class TapSavingsExtAcctsRemove extends SerializableProperties {
    public EventProperties properties;

    private TapSavingsExtAcctsRemove(EventProperties properties) {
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
         * The event wraps this builder's object directly, so later changes to it are seen by the
         * event.
         */
        public TapSavingsExtAcctsRemove build() {
            return new TapSavingsExtAcctsRemove(properties);
        }
    }
}
