/*
 * Analytics event object whose only state is an EventProperties bag, set by the Builder and
 * returned by toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAccountsFeedTab event.
 */
public final class TapAccountsFeedTab extends SerializableProperties {
    /**
     * Public and mutable, so it can be swapped after build(); toProperties() reads it at call
     * time.
     */
    public EventProperties properties;

    private TapAccountsFeedTab(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapAccountsFeedTab build() {
            return new TapAccountsFeedTab(properties);
        }
    }
}
