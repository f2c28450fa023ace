/*
 * Packages TapSavingsExtAcctsManage event properties, passing the Builder's EventProperties
 * reference to the event and back out through toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsExtAcctsManage event.
 */
public final class TapSavingsExtAcctsManage extends SerializableProperties {
    public EventProperties properties;

    private TapSavingsExtAcctsManage(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the stored reference, not a copy, so edits made by the caller change the event's
        // data.
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapSavingsExtAcctsManage build() {
            return new TapSavingsExtAcctsManage(properties);
        }
    }
}
