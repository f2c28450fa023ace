/*
 * Carries TapPushNotifInterstitialEnable event properties from the Builder to toProperties(), with
 * the event and builder holding one shared EventProperties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapPushNotifInterstitialEnable event.
 */
public final class TapPushNotifInterstitialEnable extends SerializableProperties {
    public EventProperties properties;

    private TapPushNotifInterstitialEnable(EventProperties properties) {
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
         * Each call wraps the same builder object, so two built events see the same property
         * values.
         */
        public TapPushNotifInterstitialEnable build() {
            return new TapPushNotifInterstitialEnable(properties);
        }
    }
}
