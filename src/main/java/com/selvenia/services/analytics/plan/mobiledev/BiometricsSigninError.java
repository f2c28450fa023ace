/*
 * Builds a biometric sign-in error event as a set of named properties. Builder setters each decode
 * a property key and store the caller's value under it. build() refuses to produce the event
 * unless one required key holds a non-null value. The built object returns the same
 * EventProperties instance the builder filled through toProperties(). Keys are rebuilt one
 * character at a time from key providers whenever a setter or build() runs.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyedStringDecoder;
import zs.KeyBank;

public final class BiometricsSigninError extends SerializableProperties {
    public EventProperties properties;

    private BiometricsSigninError(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        /**
         * Throws IllegalArgumentException when the lookup for the required key returns null. The
         * builder's map is passed on without a copy, so setters called on this builder after
         * build() still change the returned event.
         */
        public BiometricsSigninError build() {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.key() ^ 0xFFFFF5D4);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the name of the required property
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                // Each output character is the codec's offset plus the key XOR the position; at
                // position 3, for example, the key has its low two bits flipped before the add.
                iArr[i] = codePointCodec.toChar((key ^ i) + codePointCodec.offset(next));
                i++;
            }
            if (properties.get(new String(iArr, 0, i)) == null) {
                throw new IllegalArgumentException(ArgStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xFFFFD87C)));
            }
            return new BiometricsSigninError(this.properties);
        }

        public Builder eventName(String eventName) {
            this.properties.put(KeyedStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xFFFFCFF6)), eventName);
            return this;
        }

        public Builder extra(Object obj) {
            this.properties.put(ArgStringDecoder.decodeAlternate("", (short) (KeyBank.key() ^ 0xFFFF8F71)), obj);
            return this;
        }

        public Builder message(Object obj) {
            EventProperties eventProperties = this.properties;
            short key = (short) (KeyProviderA.key() ^ 0xFFFFB223);
            short key2 = (short) (KeyProviderA.key() ^ 0xFFFFD2D8);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.next();
                CodePointCodec codePointCodec = CodePointCodec.of(next);
                int offset = codePointCodec.offset(next);
                int i2 = key;
                int i3 = i;
                // Adds i to key without the + operator: XOR gives the sum without carries, and the
                // AND shifted left is the carry, repeated until no carry is left. For 5 and 3 the
                // pairs go 6/2, 4/4, 0/8, ending at 8.
                while (i3 != 0) {
                    int i4 = i2 ^ i3;
                    i3 = (i2 & i3) << 1;
                    i2 = i4;
                }
                int i5 = offset - i2;
                // Since (a & b) + (a | b) equals a + b, this converts offset - (key + i) + key2.
                iArr[i] = codePointCodec.toChar((i5 & key2) + (i5 | key2));
                // The same identity with 1 makes this i + 1; for i = 2 it is 0 + 3.
                i = (i & 1) + (i | 1);
            }
            eventProperties.put(new String(iArr, 0, i), obj);
            return this;
        }
    }
}
