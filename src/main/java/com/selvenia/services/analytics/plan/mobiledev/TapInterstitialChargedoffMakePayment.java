package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderB;
import support.KeyProviderC;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialChargedoffMakePayment extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialChargedoffMakePayment(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialChargedoffMakePaymentBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialChargedoffMakePayment build() {
            if (this.properties.get(ArgStringDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xffffbd50))) != null) {
                return new TapInterstitialChargedoffMakePayment(this.properties);
            }

            short seed = (short) (KeyProviderC.seed() ^ 0xffffe540);
            // decode the error message one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }

        public TapInterstitialChargedoffMakePaymentBuilder eventName(String items) {
            short seed = (short) (KeyProviderE.seed() ^ 0x718c);
            // decode the property key one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(seed + seed + seed + index + codec.decode(codePoint));
                index++;
            }
            this.properties.putProperty(new String(codePoints, 0, index), items);

            return this;
        }
    }
}
