/*
 * Holds TapSavingsManageRecurringAdd event properties: Builder supplies a newly constructed
 * EventProperties, and build() wraps that same object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsManageRecurringAdd event.
 */
public final class TapSavingsManageRecurringAdd extends SerializableProperties {
    public EventProperties properties;

    private TapSavingsManageRecurringAdd(EventProperties properties) {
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
         * Two build() calls on one builder give events sharing one EventProperties object.
         */
        public TapSavingsManageRecurringAdd build() {
            return new TapSavingsManageRecurringAdd(properties);
        }
    }
}
