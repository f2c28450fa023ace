/*
 * Keeps the property bag of one analytics event, created through the nested Builder and read back
 * through toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAccountDetailTooltip event.
 */
public final class TapAccountDetailTooltip extends SerializableProperties {
    public EventProperties properties;

    private TapAccountDetailTooltip(EventProperties properties) {
        this.properties = properties;
    }

    /**
     * Returns the stored reference, so a caller that edits it changes this event's properties too.
     */
    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapAccountDetailTooltip build() {
            return new TapAccountDetailTooltip(properties);
        }
    }
}
