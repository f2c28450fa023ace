package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderA;
import support.KeyProviderB;
import support.CodePointIterator;
import support.LiteralDecoder;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialPastDueMakePayment extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialPastDueMakePayment(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialPastDueMakePaymentBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialPastDueMakePayment build() {
            if (this.properties.get(DefaultStringDecoder.decodeKey("", (short) (KeyProviderE.seed() ^ 0x3bad))) == null) {
                throw new IllegalArgumentException(LiteralDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffff83c8), (short) (KeyProviderA.seed() ^ 0xffffe354)));
            }

            return new TapInterstitialPastDueMakePayment(this.properties);
        }

        public TapInterstitialPastDueMakePaymentBuilder eventName(String items) {
            short seed = (short) (KeyProviderB.seed() ^ 0xffffbcd6);
            short offset = (short) (KeyProviderB.seed() ^ 0xfffff576);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index) - offset);
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }
    }
}
