package com.selvenia.services.analytics.plan.mobiledev;

import support.KeySource;
import support.AmountStringDecoder;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialPastDueCallMarcus extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialPastDueCallMarcus(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialPastDueCallMarcusBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialPastDueCallMarcus build() {
            return new TapInterstitialPastDueCallMarcus(this.properties);
        }

        public TapInterstitialPastDueCallMarcusBuilder eventName(String items) {
            this.properties.putProperty(AmountStringDecoder.decode("", (short) (KeySource.seed() ^ 0xffffc6f5), (short) (KeySource.seed() ^ 0xffff8d97)), items);

            return this;
        }
    }
}
