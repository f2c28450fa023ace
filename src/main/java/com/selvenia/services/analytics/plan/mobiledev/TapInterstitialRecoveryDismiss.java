package com.selvenia.services.analytics.plan.mobiledev;

import support.KeySource;
import support.LiteralDecoder;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialRecoveryDismiss extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialRecoveryDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialRecoveryDismissBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialRecoveryDismiss build() {
            return new TapInterstitialRecoveryDismiss(this.properties);
        }

        public TapInterstitialRecoveryDismissBuilder eventName(String items) {
            this.properties.putProperty(LiteralDecoder.decodeKey("", (short) (KeySource.seed() ^ 0xffffcaaa), (short) (KeySource.seed() ^ 0xffffc19c)), items);

            return this;
        }
    }
}
