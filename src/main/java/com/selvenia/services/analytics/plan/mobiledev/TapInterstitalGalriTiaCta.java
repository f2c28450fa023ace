package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderC;
import support.EventProperties;
import support.ShortStringDecoder;

@lombok.Generated
public final class TapInterstitalGalriTiaCta extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitalGalriTiaCta(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitalGalriTiaCtaBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitalGalriTiaCta build() {
            return new TapInterstitalGalriTiaCta(this.properties);
        }

        public TapInterstitalGalriTiaCtaBuilder eventName(String items) {
            this.properties.putProperty(ShortStringDecoder.decodeKey("", (short) (KeyProviderC.seed() ^ 0xffffe010)), items);

            return this;
        }
    }
}
