package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyTable;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeySource;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;

@lombok.Generated
public final class TapInterstitialChargedoffCallMarcus extends SerializableProperties {
    public EventProperties properties;
    private TapInterstitialChargedoffCallMarcus(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapInterstitialChargedoffCallMarcusBuilder {
        public EventProperties properties = new EventProperties();


        public TapInterstitialChargedoffCallMarcus build() {
            short seed = (short) (KeyProviderC.seed() ^ 0xffffedc3);
            // decode the key of the required property
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                short key = keys[index % keys.length];
                codePoints[index] = codec.encode((key ^ (seed + seed + index)) + decoded);
                index++;
            }
            if (this.properties.get(new String(codePoints, 0, index)) == null) {
                throw new IllegalArgumentException(DefaultStringDecoder.decodeMessage("", (short) (KeyProviderC.seed() ^ 0xffffd342)));
            }

            return new TapInterstitialChargedoffCallMarcus(this.properties);
        }

        public TapInterstitialChargedoffCallMarcusBuilder eventName(String items) {
            this.properties.putProperty(EventNameDecoder.decodeKey("", (short) (KeySource.seed() ^ 0xfffff5ff)), items);

            return this;
        }
    }
}
