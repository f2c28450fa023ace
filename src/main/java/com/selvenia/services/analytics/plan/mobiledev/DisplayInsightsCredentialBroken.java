/*
 * Builds one credential event as an EventProperties map that toProperties returns as it is. Every
 * Builder setter except institutionName passes fixed text and a seed to a decoder class and stores
 * the caller's value under the key it returns. Each seed is a key source XORed with a constant and
 * cut to 16 bits. institutionName works out its key inline from a seed and an offset.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.AmountStringDecoder;
import codec.ArgStringDecoder;
import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventNameDecoder;
import codec.EventProperties;
import codec.KeyedStringDecoder;
import codec.MaskSource;
import codec.NonceSource;
import codec.OffsetSource;
import codec.ShiftSource;

public final class DisplayInsightsCredentialBroken extends SerializableProperties {
    public EventProperties properties;

    private DisplayInsightsCredentialBroken(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder credentialId(String value) {
            properties.put(EventNameDecoder.decode("", (short) (NonceSource.key() ^ 0xffffaeff)), value);
            return this;
        }

        public Builder eventName(String value) {
            properties.put(ArgStringDecoder.decode("", (short) (OffsetSource.key() ^ 0xffffb4ec)), value);
            return this;
        }

        public DisplayInsightsCredentialBroken build() {
            return new DisplayInsightsCredentialBroken(properties);
        }

        public Builder institutionDataProvider(String value) {
            properties.put(KeyedStringDecoder.decodeIndexed("", (short) (ShiftSource.key() ^ 0xffffb9b8)), value);
            return this;
        }

        public Builder institutionId(Long value) {
            // The Long value is stored as it is, and its key comes from the indexed variant of
            // ArgStringDecoder.
            properties.put(ArgStringDecoder.decodeIndexed("", (short) (MaskSource.key() ^ 0x670e)), value);
            return this;
        }

        public Builder institutionName(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key
            short seed = (short) (ShiftSource.key() ^ 0xffffec92);
            short offset = (short) (ShiftSource.key() ^ 0xfffff085);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts seed + index, written as (seed & index) + (seed | index). With seed 2,
                // index 1 and ordinal 10 this gives 7.
                int shifted = codec.toOrdinal(codePoint) - ((seed & index) + (seed | index));
                // Adds offset in the same split form, so with offset 4 the 7 becomes (7 & 4) + (7
                // | 4) = 4 + 7 = 11.
                codePoints[index] = codec.fromOrdinal((shifted & offset) + (shifted | offset));
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder institutionType(String value) {
            // This decoder takes two seeds, both read from ShiftSource but XORed with different
            // constants.
            properties.put(AmountStringDecoder.decode("", (short) (ShiftSource.key() ^ 0xffffb617), (short) (ShiftSource.key() ^ 0xffff9903)), value);
            return this;
        }
    }
}
