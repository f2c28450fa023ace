/*
 * Carries the property set of a TapPushNotifSystemDialogDeny event, set on the Builder and
 * returned unchanged by toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapPushNotifSystemDialogDeny event.
 */
public final class TapPushNotifSystemDialogDeny extends SerializableProperties {
    public EventProperties properties;

    /**
     * Private, so instances come from inside this class, in practice through Builder.build().
     */
    private TapPushNotifSystemDialogDeny(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapPushNotifSystemDialogDeny build() {
            return new TapPushNotifSystemDialogDeny(properties);
        }
    }
}
