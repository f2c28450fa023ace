/*
 * Carries TapInsightsAcctTypeNew event properties: the Builder's field is passed to the private
 * constructor, and toProperties() gives that object back.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapInsightsAcctTypeNew event.
 */
public final class TapInsightsAcctTypeNew extends SerializableProperties {
    /**
     * Left public and mutable; toProperties() reflects any value placed here after construction,
     * including null.
     */
    public EventProperties properties;

    private TapInsightsAcctTypeNew(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapInsightsAcctTypeNew build() {
            return new TapInsightsAcctTypeNew(properties);
        }
    }
}
