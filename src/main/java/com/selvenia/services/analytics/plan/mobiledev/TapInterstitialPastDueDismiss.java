package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointIterator;
import support.KeySource;
import support.CodePointCodec;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialPastDueDismiss extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialPastDueDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialPastDueDismissBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialPastDueDismiss build() {
            return new TapInterstitialPastDueDismiss(this.properties);
        }

        public TapInterstitialPastDueDismissBuilder eventName(String items) {
            short seed = (short) (KeySource.seed() ^ 0xffffb246);
            short offset = (short) (KeySource.seed() ^ 0xffff9f1c);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int shifted = seed + index + decoded;
                codePoints[index] = codec.encode(shifted + offset);
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }
    }
}
