/*
 * Wraps TapPushNotifSystemDialogAllow event properties: Builder starts with a newly constructed
 * EventProperties, and build() stores that reference in a new event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapPushNotifSystemDialogAllow event.
 */
public final class TapPushNotifSystemDialogAllow extends SerializableProperties {
    public EventProperties properties;

    private TapPushNotifSystemDialogAllow(EventProperties properties) {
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
         * No copy is taken, so changes made through the builder after this call still reach the
         * event.
         */
        public TapPushNotifSystemDialogAllow build() {
            return new TapPushNotifSystemDialogAllow(properties);
        }
    }
}
