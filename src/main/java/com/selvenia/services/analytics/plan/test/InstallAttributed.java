/*
 * Builds an install-attribution event from optional campaign and provider fields. Each setter
 * computes a property key, puts the given value under it in the builder's shared EventProperties
 * map, and returns the builder for chaining. Most keys come from decoder helpers given one or two
 * 16-bit key values, while two setters compute theirs inline by shifting each code point by
 * key-derived amounts. build() performs no checks, so any subset of fields, including none, yields
 * an event that holds the builder's own map.
 */
package com.selvenia.services.analytics.plan.test;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderC;
import zs.KeyProviderE;
import zs.KeySource;
import zs.LiteralDecoder;

public final class InstallAttributed extends SerializableProperties {
    public EventProperties properties;

    private InstallAttributed(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder campaignAdCreative(String campaignAdCreative) {
            // Both keys derive from the same provider value, each XORed with its own constant and
            // cut to 16 bits.
            short firstKey = (short) (KeyProviderC.key() ^ 0xffff9afb);
            short secondKey = (short) (KeyProviderC.key() ^ 0xffffbdaa);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts firstKey plus the position, using the identity (a & b) + (a | b) == a
                // + b.
                int value = codec.toValue(codePoint) - ((firstKey & index) + (firstKey | index));
                // The carry loop then adds secondKey, so the result is value - firstKey - index +
                // secondKey; for value 100, firstKey 7, index 1 and secondKey 3 that is 95.
                int carry = secondKey;
                while (carry != 0) {
                    int partial = value ^ carry;
                    carry = (value & carry) << 1;
                    value = partial;
                }
                codePoints[index] = codec.fromValue(value);
                index++;
            }
            properties.put(new String(codePoints, 0, index), campaignAdCreative);
            return this;
        }

        public Builder campaignAdGroup(String campaignAdGroup) {
            // This decoder takes two keys, both derived from the same provider value with
            // different constants.
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x2cc5),
                    (short) (KeyProviderE.key() ^ 0x2e6a)), campaignAdGroup);
            return this;
        }

        public Builder campaignContent(String campaignContent) {
            properties.put(AmountStringDecoder.unmask("", (short) (KeySource.key() ^ 0xffff915a),
                    (short) (KeySource.key() ^ 0xffffbc34)), campaignContent);
            return this;
        }

        public Builder campaignMedium(String campaignMedium) {
            properties.put(DefaultStringDecoder.unmask("", (short) (KeyProviderC.key() ^ 0xffff971d)), campaignMedium);
            return this;
        }

        public Builder campaignName(String campaignName) {
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderE.key() ^ 0x1831),
                    (short) (KeyProviderE.key() ^ 0x2ce8)), campaignName);
            return this;
        }

        public Builder campaignSource(String campaignSource) {
            short firstKey = (short) (KeyProviderE.key() ^ 0x4804);
            short secondKey = (short) (KeyProviderE.key() ^ 0x6fca);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the obfuscated property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The loop computes firstKey + index by repeated XOR and shifted carry.
                int sum = firstKey;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // secondKey is subtracted as well: value 100, firstKey 7, index 1 and secondKey 3
                // give 89.
                codePoints[index] = codec.fromValue(value - sum - secondKey);
                // Same as index + 1, because (a & 1) + (a | 1) == a + 1.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), campaignSource);
            return this;
        }

        public Builder provider(String provider) {
            properties.put(LiteralDecoder.unmask("", (short) (KeyBank.key() ^ 0xffffb4d5),
                    (short) (KeyBank.key() ^ 0xffffdb46)), provider);
            return this;
        }

        public InstallAttributed build() {
            // No required keys are checked, and the map is shared with the builder, not copied.
            return new InstallAttributed(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
