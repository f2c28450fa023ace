/*
 * Builds an event from up to three properties, each stored in the builder's shared EventProperties
 * map under a key worked out when its setter runs. eventName gets its key from TextDecoder.
 * currentSort and breadcrumb compute theirs code point by code point, using offsets from KeyBank
 * or KeyProviderE and, for breadcrumb, the shared KeyTable.KEYS array. build() passes the map to
 * the event without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderE;
import zs.KeySource;
import zs.KeyTable;
import zs.TextDecoder;

public final class TapTxnsSort extends SerializableProperties {

    public EventProperties properties;

    private TapTxnsSort(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapTxnsSortBuilder {

        public EventProperties properties = new EventProperties();

        public TapTxnsSortBuilder eventName(String value) {
            properties.put(TextDecoder.decode("", (short) (KeySource.key() ^ -15511)), value);
            return this;
        }

        public TapTxnsSortBuilder currentSort(String value) {
            EventProperties eventProperties = properties;
            // The short cast keeps the low 16 bits and sign-extends when the value is widened to
            // int offset.
            short firstKey = (short) (KeyBank.key() ^ -8735);
            int offset = firstKey;
            short secondKey = (short) (KeyBank.key() ^ -16494);
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                // Since (a & b) + (a | b) equals a + b, shift is offset + index.
                int shift = (offset & index) + (offset | index);
                // Stores charValue + shift - secondKey: offset 4, index 1, value 100 and secondKey
                // 3 give 102.
                codePoints[index] = codec.toCodePoint(((shift & charValue) + (shift | charValue)) - secondKey);
                // Advances index by one.
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapTxnsSortBuilder breadcrumb(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeyProviderE.key() ^ 30333);
            int offset = firstKey;
            short secondKey = (short) (KeyProviderE.key() ^ 28771);
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts the table entry XOR (index * secondKey + offset); the modulo lets any
                // source length cycle through the table.
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ ((index * secondKey) + offset)));
                int step = 1;
                // Carry loop adding one to index: 1 goes 0/2, then 2/0, ending at 2.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapTxnsSort build() {
            return new TapTxnsSort(this.properties);
        }

    }
}
