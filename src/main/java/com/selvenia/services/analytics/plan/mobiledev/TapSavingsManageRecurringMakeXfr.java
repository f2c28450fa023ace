/*
 * Packages TapSavingsManageRecurringMakeXfr event properties: the Builder's field is handed to the
 * event at build() and comes back out through toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsManageRecurringMakeXfr event.
 */
public final class TapSavingsManageRecurringMakeXfr extends SerializableProperties {
    public EventProperties properties;

    private TapSavingsManageRecurringMakeXfr(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Hands out the stored object itself, so callers that change it alter this event's
        // properties.
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapSavingsManageRecurringMakeXfr build() {
            return new TapSavingsManageRecurringMakeXfr(properties);
        }
    }
}
