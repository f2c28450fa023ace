/*
 * Holds the properties of a TapPushNotifInterstitialSkip event; the caller fills the Builder,
 * calls build(), and gets the same object from toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

/**
 * Properties of the TapPushNotifInterstitialSkip event.
 */
public final class TapPushNotifInterstitialSkip extends SerializableProperties {
    /**
     * Public and reassignable after construction; toProperties() returns whatever value is here
     * when called.
     */
    public EventProperties properties;

    private TapPushNotifInterstitialSkip(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /** Builder. */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public TapPushNotifInterstitialSkip build() {
            return new TapPushNotifInterstitialSkip(properties);
        }
    }
}
