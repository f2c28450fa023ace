/*
 * Holds a link-success event as an EventProperties map that mixes string and Long values. Four
 * setters work out their property names in inline code-point loops. Three others call
 * ArgStringDecoder or AmountStringDecoder with a literal and one or two keys. Long arguments are
 * boxed, so a null is passed to put as it is. As in the other events, build gives the event the
 * same map the builder filled.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class SuccessIlLink extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        // Returns the shared map that the builder also still holds.
        return properties;
    }

    private SuccessIlLink(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public Builder eventName(String eventName) {
            short key = (short) (KeyProviderE.key() ^ 19042);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key plus position; with key 7 the shift is 7, 8, 9 over the first
                // three positions.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + length));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), eventName);
            return this;
        }

        public Builder currentAccountsCount(Long currentAccountsCount) {
            short key = (short) (KeyBank.key() ^ -3274);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Key is doubled before the position is added; key 5 at position 2 removes 12.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + length));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), currentAccountsCount);
            return this;
        }

        public Builder institutionDataProvider(String institutionDataProvider) {
            // The single-key decodeAlternate variant, with its key taken from KeyProviderB.
            this.properties.put( ArgStringDecoder.decodeAlternate("",  (short) (KeyProviderB.key() ^ -25548)), institutionDataProvider);
            return this;
        }

        public Builder institutionId(Long institutionId) {
            // AmountStringDecoder gets two keys from KeyProviderD; the Long is stored in the same
            // map as the strings, without conversion.
            this.properties.put( AmountStringDecoder.decode("",  (short) (KeyProviderD.key() ^ 27805), (short) (KeyProviderD.key() ^ 25912)), institutionId);
            return this;
        }

        public Builder institutionName(String institutionName) {
            // Uses the decodeAlternate variant with two KeyProviderB keys, so this name cannot be
            // swapped with the one in institutionId.
            this.properties.put( AmountStringDecoder.decodeAlternate("", (short) (KeyProviderB.key() ^ -14173), (short) (KeyProviderB.key() ^ -26339)), institutionName);
            return this;
        }

        public Builder institutionType(String institutionType) {
            short key = (short) (KeyProviderB.key() ^ -24952);
            // Both keys come from KeyProviderB but use different XOR constants, so they differ
            // whenever key() returns the same value on both calls.
            short offset = (short) (KeyProviderB.key() ^ -7431);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds value, key, position and offset; the terms are summed in int, so the order
                // of the additions does not change the result.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) + key + length + offset);
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), institutionType);
            return this;
        }

        public Builder product(String product) {
            short key = (short) (KeyProviderE.key() ^ 1167);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key XOR position; with key 4, positions 0 to 3 give shifts 4, 5, 6, 7.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ length));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), product);
            return this;
        }

        public SuccessIlLink build() {
            // The builder's map becomes the event's map, with no copy.
            return new SuccessIlLink(this.properties);
        }
    }
}
