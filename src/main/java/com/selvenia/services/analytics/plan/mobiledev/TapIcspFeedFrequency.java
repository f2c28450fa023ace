/*
 * Collects property values for an analytics event and wraps them in a TapIcspFeedFrequency. Each
 * builder setter stores its value under a key rebuilt at runtime from a literal and a key-provider
 * value. build() passes the builder's own map by reference to the private constructor, and
 * toProperties() returns that map. Builder calls made after build() therefore still change the
 * built object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.AmountStringDecoder;
import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.EventProperties;
import runtime.KeyProviderB;
import runtime.KeyProviderD;

public final class TapIcspFeedFrequency extends SerializableProperties {
    public EventProperties properties;

    private TapIcspFeedFrequency(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIcspFeedFrequencyBuilder {
        public EventProperties properties = new EventProperties();

        public TapIcspFeedFrequency build() {
            return new TapIcspFeedFrequency(properties);
        }

        public TapIcspFeedFrequencyBuilder eventName(String value) {
            // AmountStringDecoder.decode builds the key from the literal and two shorts. Each
            // short is KeyProviderD's key XORed with a constant, and the cast keeps only the low
            // 16 bits.
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x1f8), (short) (KeyProviderD.key() ^ 0x35d0)), value);
            return this;
        }

        public TapIcspFeedFrequencyBuilder currentValue(String value) {
            // base and step are recomputed on every call, so a different provider key yields a
            // different property key.
            short base = (short) (KeyProviderB.key() ^ 0xffff8441);
            short step = (short) (KeyProviderB.key() ^ 0xffffcde1);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each value is shifted down by base plus its position, then up by step. With base
                // 3 and step 5, position 0 moves up by 2 and position 2 moves by 0, so the shift
                // falls by one per position.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) + step);
                index++;
            }
            // Only the first index slots are used, because the array is sized by char count and
            // the loop may fill fewer slots.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
