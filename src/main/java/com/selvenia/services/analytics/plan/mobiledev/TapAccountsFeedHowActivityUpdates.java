/*
 * Packages one analytics event's properties: fill the Builder's EventProperties, call build(),
 * then read the same bag back with toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAccountsFeedHowActivityUpdates event.
 */
public final class TapAccountsFeedHowActivityUpdates extends SerializableProperties {
    public EventProperties properties;

    private TapAccountsFeedHowActivityUpdates(EventProperties properties) {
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
         * Each call wraps the same bag, so two events built from one Builder share properties.
         */
        public TapAccountsFeedHowActivityUpdates build() {
            return new TapAccountsFeedHowActivityUpdates(properties);
        }
    }
}
