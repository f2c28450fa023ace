/*
 * Builds an analytics event object from an EventProperties map that a fluent Builder fills through
 * four setters. Each setter stores its value under a decoded key. Some keys are decoded inline
 * from KeyBank, KeyProviderB or KeyProviderC keys, mostly mixed with KeyTable entries, and one
 * comes from PlainStringDecoder.unmask. build wraps the builder's map without checking any
 * property, so every setter is optional and the order of calls does not matter.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyTable;
import support.PlainStringDecoder;

public final class TapAcctDetailSortChange extends SerializableProperties {

    public EventProperties properties;

    private TapAcctDetailSortChange(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }


    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailSortChange build() {
            return new com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailSortChange(this.properties);
        }

        /**
         * the name of the event
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short seed = (short) (KeyBank.getInt() ^ 0xffffcb6a);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.VALUES;
                // With + binding tighter than ^, the amount subtracted is tableKey ^ (seed + i);
                // with tableKey 5, seed 1 and i 2 that is 5 ^ 3 = 6.
                decoded[i] = codec.toCodePoint(value - (keys[i % keys.length] ^ (seed & i) + (seed | i)));
                i = (i & 1) + (i | 1);
            }
            properties.putProperty(new String(decoded, 0, i), eventName);
            return this;
        }

        public Builder transactionType(String transactionType) {
            EventProperties properties = this.properties;
            short seed = (short) (KeyProviderC.getInt() ^ 0xffffd51b);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Plain addition here, and the next line adds value through the and-plus-or
                // identity, so the result is seed + i + value.
                int shift = seed + i;
                decoded[i] = codec.toCodePoint((shift & value) + (shift | value));
                i = (i & 1) + (i | 1);
            }
            properties.putProperty(new String(decoded, 0, i), transactionType);
            return this;
        }

        public Builder newSort(String newSort) {
            // A single KeyProviderC key feeds this decoder.
            properties.putProperty(PlainStringDecoder.unmask("", (short) (KeyProviderC.getInt() ^ 0xffffa64c)),
                    newSort);
            return this;
        }

        public Builder oldSort(String oldSort) {
            EventProperties properties = this.properties;
            short seed = (short) (KeyProviderB.getInt() ^ 0xffffb2e2);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.VALUES;
                short tableKey = keys[i % keys.length];
                // Adds seed to itself through the identity, giving twice seed; seed 5 gives 10.
                int doubled = (seed & seed) + (seed | seed);
                // Precedence makes this tableKey ^ (2*seed + i), and the loop below adds value to
                // it; with tableKey 1, seed 5 and i 0 the start is 1 ^ 10 = 11.
                int sum = tableKey ^ (doubled & i) + (doubled | i);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                decoded[i] = codec.toCodePoint(sum);
                i++;
            }
            properties.putProperty(new String(decoded, 0, i), oldSort);
            return this;
        }

    }

}
