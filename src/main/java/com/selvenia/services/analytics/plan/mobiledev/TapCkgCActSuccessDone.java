/*
 * Creates an analytics event: eventName stores its value under a key from
 * EventNameDecoder.decodePair, and build checks for a required property before wrapping the
 * builder's map. When that property is missing, build decodes an error message inline and throws
 * it as an IllegalArgumentException. The decoding mixes a KeyTable entry with 2 * key plus a
 * position-scaled multiplier, and it runs only on that failure path.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderD;
import zs.KeyTable;

public final class TapCkgCActSuccessDone extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCActSuccessDone(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putString(EventNameDecoder.decodePair("", (short) (KeyProviderA.seed() ^ 0xffffb043), (short) (KeyProviderA.seed() ^ 0xffff8209)), eventName);
            return this;
        }

        public TapCkgCActSuccessDone build() {
            // The early return on a non-null lookup skips the message decoding entirely.
            if (properties.get(DefaultStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xfffff64e))) != null)
                return new TapCkgCActSuccessDone(properties);
            short key = (short) (KeyProviderD.seed() ^ 0x3aa8);
            short multiplier = (short) (KeyProviderD.seed() ^ 0x2f4b);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the error message one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                short tableValue = table[i % table.length];
                // doubled = key + key, done with bit operations
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // product scales the position, so index i contributes i * multiplier. Because +
                // binds before ^, shift becomes tableValue ^ (2 * key + i * multiplier).
                int product = i * multiplier;
                int shift = tableValue ^ (doubled & product) + (doubled | product);
                // The masked shift is added to value through (a & b) + (a | b), which is the same
                // as shift + value.
                codePoints[i] = codec.fromValue((shift & value) + (shift | value));
                // i += 1, done with bit operations
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
            }
            // Only the first i slots the loop filled form the message.
            String message = new String(codePoints, 0, i);
            throw new IllegalArgumentException(message);
        }
    }
}
