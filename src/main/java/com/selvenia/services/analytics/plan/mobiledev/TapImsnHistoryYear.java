/*
 * Builds a TapImsnHistoryYear event with eventName, newValue and oldValue properties. eventName
 * and newValue compute their keys with inline per-code-point loops, one table-based and one purely
 * additive. oldValue delegates to LiteralDecoder.decodeMasked. The setters write into the
 * builder's single map and return the builder, and build() wraps that map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.KeyProviderExtra;
import zs.LiteralDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnHistoryYearBuilder}.
 */
public final class TapImsnHistoryYear extends SerializableProperties {

    public EventProperties properties;

    private TapImsnHistoryYear(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnHistoryYearBuilder {

        public EventProperties properties;

        public TapImsnHistoryYearBuilder() {
            properties = new EventProperties();
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnHistoryYearBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short firstKey = (short) (KeyProviderExtra.key() ^ 0xfffff4b0);
            short secondKey = (short) (KeyProviderExtra.key() ^ 0xffffc58b);
            // Each pass fills one slot, so the literal may yield no more code points than its char
            // length.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The loop wraps through KEYS by index, so the table must be non-empty.
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // The loop adds entry XOR (2 * firstKey + index * secondKey) to the value. For
                // example, entry 8, firstKey 1, secondKey 2 and index 1 give 8 ^ 4 = 12, so 30
                // becomes 42.
                codes[index] = codec.fromValue((tableKey ^ (firstKey + firstKey + index * secondKey)) + value);
                index++;
            }
            // The key uses only the first index filled slots of codes.
            properties.put(new String(codes, 0, index), eventName);
            return this;
        }

        /**
         * The newly selected item.
         *
         * @param newValue the new value
         */
        public TapImsnHistoryYearBuilder newValue(final String newValue) {
            // the property key is decoded character by character
            short firstKey = (short) (KeyProviderExtra.key() ^ 0xffffc7ce);
            short secondKey = (short) (KeyProviderExtra.key() ^ 0xffffd274);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // This uses the same shape as TapImsnDetailChart.interactionModel, subtracting
                // firstKey + index and then secondKey, but with its own masks. For example,
                // firstKey 4, secondKey 1, index 0 and value 20 give 15.
                codes[index] = codec.fromValue(value - (firstKey + index) - secondKey);
                index++;
            }
            properties.put(new String(codes, 0, index), newValue);
            return this;
        }

        public TapImsnHistoryYearBuilder oldValue(final String oldValue) {
            // Two masked KeyProviderC keys go to the masked variant of LiteralDecoder, whereas
            // TapImsnDetailChart.eventName calls LiteralDecoder.decode.
            properties.put(LiteralDecoder.decodeMasked("", (short) (KeyProviderC.key() ^ 0xffffce1b), (short) (KeyProviderC.key() ^ 0xffff8cbe)), oldValue);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnHistoryYear build() {
            // The new event holds the builder's map itself rather than a snapshot.
            return new TapImsnHistoryYear(properties);
        }
    }
}
