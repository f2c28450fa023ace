/*
 * Wraps one analytics event's EventProperties: the Builder starts it empty, build() stores it in a
 * new event, toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAccountsFeedTile event.
 */
public final class TapAccountsFeedTile extends SerializableProperties {
    public EventProperties properties;

    /**
     * Keeps the given reference as is, with no copy or null check.
     */
    private TapAccountsFeedTile(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapAccountsFeedTile build() {
            return new TapAccountsFeedTile(properties);
        }
    }
}
