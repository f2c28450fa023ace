/*
 * Builds an event record whose properties live in one EventProperties map filled through the
 * nested Builder. Each setter works out its property key again at call time from a key source and
 * a stored string, puts the caller's value under that key, and returns the builder so calls can be
 * chained. build() passes the builder's map by reference to the private constructor, so the
 * builder and every object it builds share one map, and toProperties() returns that same map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.BaseKeySource;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyTable;
import support.RotatingKeySource;

public final class TapInvestHoldingDetailChart extends SerializableProperties {
    private TapInvestHoldingDetailChart(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * Setters may run in any order, and none of them is required before build().
     */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // The cast keeps only the low 16 bits of the XOR, and the short is sign-extended again
            // when it is used in int arithmetic below.
            short key = (short) (BaseKeySource.key() ^ 0xffffa377);
            // A string has at least as many UTF-16 units as code points, so the array sized by
            // units always has room, and only the first index slots are used afterwards.
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The key term is computed in int, so key + key cannot wrap as a short would. For
                // example, key 5 at index 2 gives 12, which is then XORed with the table entry at
                // 2 % keys.length.
                int mask = keys[index % keys.length] ^ (key + key + index);
                decoded[index] = codec.toCodePoint(mask + codeValue);
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public Builder ticker(String value) {
            short key = (short) (RotatingKeySource.key() ^ 0xffff9a26);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // The shift grows by one per position, so key 10 gives offsets 10, 11 and 12 for
                // the first three code points.
                decoded[index] = codec.toCodePoint(key + index + codeValue);
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public TapInvestHoldingDetailChart build() {
            return new TapInvestHoldingDetailChart(properties);
        }
    }
}
