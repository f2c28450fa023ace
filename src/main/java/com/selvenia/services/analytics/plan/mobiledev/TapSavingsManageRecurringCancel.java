/*
 * Wraps the properties of a TapSavingsManageRecurringCancel event; they are set on the Builder and
 * returned by reference from toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapSavingsManageRecurringCancel event.
 */
public final class TapSavingsManageRecurringCancel extends SerializableProperties {
    public EventProperties properties;

    /**
     * Private, leaving Builder.build() as the way to make an event; the argument is stored as
     * given.
     */
    private TapSavingsManageRecurringCancel(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapSavingsManageRecurringCancel build() {
            return new TapSavingsManageRecurringCancel(properties);
        }
    }
}
