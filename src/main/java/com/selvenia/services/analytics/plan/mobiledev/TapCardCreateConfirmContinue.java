/*
 * Records an analytics event: a fluent Builder fills an EventProperties map, and build wraps that
 * same map in a TapCardCreateConfirmContinue, whose toProperties hands it back. eventName gets its
 * key from LiteralDecoder.decodeShifted with two seed-derived shorts. accountId works out its key
 * inline, taking a position-dependent shift and a fixed offset off each code point.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderShared;
import zs.LiteralDecoder;

public final class TapCardCreateConfirmContinue extends SerializableProperties {

    public EventProperties properties;

    private TapCardCreateConfirmContinue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putString(LiteralDecoder.decodeShifted("", (short) (KeyProviderShared.seed() ^ 0xffffffbb), (short) (KeyProviderShared.seed() ^ 0xffffeb81)), eventName);
            return this;
        }

        public Builder accountId(String accountId) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderShared.seed() ^ 0xffff87b3);
            short offset = (short) (KeyProviderShared.seed() ^ 0xffffb389);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // shift = key + i, done with bit operations
                int shift = key;
                int carry = i;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Both shift and offset are taken off in int arithmetic before fromValue, so the
                // stored value is codec value − key − i − offset.
                codePoints[i] = codec.fromValue(value - shift - offset);
                // (i & 1) + (i | 1) equals i + 1 because a + b = (a & b) + (a | b); for i = 2 it
                // gives 0 + 3 = 3, and for i = 3 it gives 1 + 3 = 4.
                i = (i & 1) + (i | 1);
            }
            properties.putString(new String(codePoints, 0, i), accountId);
            return this;
        }

        public TapCardCreateConfirmContinue build() {
            return new TapCardCreateConfirmContinue(properties);
        }
    }
}
