/*
 * Event payload holder: the nested Builder owns an empty EventProperties, and the built event
 * keeps and returns that very object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the DisplayProfilePrivacy event.
 */
public final class DisplayProfilePrivacy extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfilePrivacy(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        /**
         * Public and replaceable; build() uses whatever object this field holds at that moment.
         */
        public EventProperties properties = new EventProperties();

        public DisplayProfilePrivacy build() {
            return new DisplayProfilePrivacy(properties);
        }
    }
}
