/*
 * Carries the properties of one analytics event; the private constructor leaves the nested Builder
 * as the way to create it, and toProperties() returns the stored bag.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the DisplayManualAcctCreate event.
 */
public final class DisplayManualAcctCreate extends SerializableProperties {
    public EventProperties properties;

    private DisplayManualAcctCreate(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * Starts empty; whatever is put here before build() is what the event returns.
         */
        public EventProperties properties = new EventProperties();

        public DisplayManualAcctCreate build() {
            return new DisplayManualAcctCreate(properties);
        }
    }
}
