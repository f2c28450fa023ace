package com.selvenia.services.analytics.plan.mobiledev;

import support.KeySource;
import support.EventNameDecoder;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialChargedoffDismiss extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialChargedoffDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialChargedoffDismissBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialChargedoffDismiss build() {
            return new TapInterstitialChargedoffDismiss(this.properties);
        }

        public TapInterstitialChargedoffDismissBuilder eventName(String items) {
            this.properties.putProperty(EventNameDecoder.decodeName("", (short) (KeySource.seed() ^ 0xffff8007)), items);

            return this;
        }
    }
}
