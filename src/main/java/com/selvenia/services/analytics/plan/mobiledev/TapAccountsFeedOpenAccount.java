/*
 * Holds the properties of one analytics event; only the nested Builder can create it, since the
 * constructor is private.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapAccountsFeedOpenAccount event.
 */
public final class TapAccountsFeedOpenAccount extends SerializableProperties {
    public EventProperties properties;

    private TapAccountsFeedOpenAccount(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * Fresh per Builder, so separate builders start with separate bags; build() hands this
         * object on uncopied.
         */
        public EventProperties properties = new EventProperties();

        public TapAccountsFeedOpenAccount build() {
            return new TapAccountsFeedOpenAccount(properties);
        }
    }
}
