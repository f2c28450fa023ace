package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.KeySource;
import support.CodePointCodec;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialConsentsCta extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialConsentsCta(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialConsentsCtaBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialConsentsCta build() {
            return new TapInterstitialConsentsCta(this.properties);
        }

        public TapInterstitialConsentsCtaBuilder eventName(String items) {
            short seed = (short) (KeySource.seed() ^ 0xffff8ce3);
            short offset = (short) (KeySource.seed() ^ 0xffffb655);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int shifted = codec.decode(codePoint) - (seed + index);
                codePoints[index] = codec.encode(shifted + offset);
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }
    }
}
