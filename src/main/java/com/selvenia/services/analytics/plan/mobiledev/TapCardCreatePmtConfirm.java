/*
 * Builds an analytics event with four string properties, each stored by a Builder setter under a
 * key it works out itself. accountId takes its key from SimpleStringDecoder.decode. eventName,
 * paymentDate and type each decode their key inline, adding a seed-derived shift to every code
 * point value. paymentDate also XORs that shift with a KeyTable entry. build checks nothing and
 * wraps the builder's map by reference, so the event sees whatever setters ran before or after it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyTable;
import zs.SimpleStringDecoder;

public final class TapCardCreatePmtConfirm extends SerializableProperties {

    public EventProperties properties;

    private TapCardCreatePmtConfirm(EventProperties properties) {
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
            short key = (short) (KeyProviderA.seed() ^ 0xffff96f0);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // shift is 2 * key + i, and the next line adds it to value through (a & b) + (a |
                // b), which equals a + b. For key = 3, i = 1, value = 10: shift = 7, and (7 & 10)
                // + (7 | 10) = 2 + 15 = 17.
                int shift = key + key + i;
                codePoints[i] = codec.fromValue((shift & value) + (shift | value));
                i = (i & 1) + (i | 1);
            }
            properties.putString(new String(codePoints, 0, i), eventName);
            return this;
        }

        public Builder accountId(String accountId) {
            // This key comes from a single seed-derived short passed to SimpleStringDecoder.decode
            // rather than from an inline loop.
            properties.putString(SimpleStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x506e)), accountId);
            return this;
        }

        public Builder paymentDate(String paymentDate) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderB.seed() ^ 0xffff997f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                short tableValue = table[i % table.length];
                // (key & key) + (key | key) is key + key, that is 2 * key.
                int doubled = (key & key) + (key | key);
                // Addition binds tighter than ^, so the table entry is XORed with 2 * key + i, not
                // with 2 * key alone.
                int shift = tableValue ^ (doubled & i) + (doubled | i);
                // The masked shift is added to value by the (a & b) + (a | b) identity.
                codePoints[i] = codec.fromValue((shift & value) + (shift | value));
                i++;
            }
            properties.putString(new String(codePoints, 0, i), paymentDate);
            return this;
        }

        public Builder type(String type) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.seed() ^ 0x1d15);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // sum = key + i + value, done with bit operations
                int sum = key + i;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[i] = codec.fromValue(sum);
                // i += 1, done with bit operations
                int carry = 1;
                while (carry != 0) {
                    int next = i ^ carry;
                    carry = (i & carry) << 1;
                    i = next;
                }
            }
            properties.putString(new String(codePoints, 0, i), type);
            return this;
        }

        /**
         * No property is required, so build succeeds even on a builder where no setter was called.
         */
        public TapCardCreatePmtConfirm build() {
            return new TapCardCreatePmtConfirm(properties);
        }
    }
}
