/*
 * Holds a carousel-continue analytics event built through a fluent Builder. eventName works out
 * its property key inline and stores the caller's value under it. build refuses to create the
 * event unless a property exists under a key decoded separately by ArgStringDecoder. The check
 * reads the builder's map through get, and on success that same map is handed to the new instance,
 * which toProperties returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderC;
import zs.KeyProviderE;
import zs.SimpleStringDecoder;

public final class TapCkgCActCarouselContinue extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCActCarouselContinue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.seed() ^ 0x55c8);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // tripled is key + key + key; for key = 2, doubled = 4 and (4 & 2) + (4 | 2) = 0 +
                // 6 = 6.
                int doubled = key + key;
                int tripled = (doubled & key) + (doubled | key);
                // sum = 3 * key + i + value, done with bit operations
                int sum = (tripled & i) + (tripled | i);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // No offset is applied, so the sum goes straight to the codec.
                codePoints[i] = codec.fromValue(sum);
                i = (i & 1) + (i | 1);
            }
            properties.putString(new String(codePoints, 0, i), eventName);
            return this;
        }

        public TapCkgCActCarouselContinue build() {
            // A null from get means the required property was never set, and
            // IllegalArgumentException is thrown with a message that is decoded only on this path.
            if (properties.get(ArgStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffae6b))) == null)
                throw new IllegalArgumentException(SimpleStringDecoder.decodeMessage("", (short) (KeyProviderC.seed() ^ 0xffffb7ed)));
            return new TapCkgCActCarouselContinue(properties);
        }
    }
}
