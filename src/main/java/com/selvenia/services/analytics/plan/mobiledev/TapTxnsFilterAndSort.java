/*
 * Collects event-name, filter and sort properties through a chained builder and returns them in
 * the event from build(), unchecked and shared by reference. The first two keys come from
 * AmountStringDecoder's decodeShifted() and decode(), each given two 16-bit values from one
 * provider's seed. currentSort() derives its key inline from a KeyBank seed and factor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.KeyProviderE;

public final class TapTxnsFilterAndSort extends SerializableProperties {

    public EventProperties properties;

    private TapTxnsFilterAndSort(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TxnsFilterAndSortBuilder {
        public EventProperties properties = new EventProperties();

        public TxnsFilterAndSortBuilder eventName(String eventName) {
            properties.setProperty(AmountStringDecoder.decodeShifted(
                    "",
                    (short) (KeyProviderE.seed() ^ 0x3c50),
                    (short) (KeyProviderE.seed() ^ 0x3af0)), eventName);
            return this;
        }

        public TxnsFilterAndSortBuilder currentFilter(String currentFilter) {
            properties.setProperty(AmountStringDecoder.decode(
                    "",
                    (short) (KeyProviderB.seed() ^ 0xffffcb37),
                    (short) (KeyProviderB.seed() ^ 0xffffb479)), currentFilter);
            return this;
        }

        public TxnsFilterAndSortBuilder currentSort(String currentSort) {
            // Decode the property key code point by code point.
            short seed = (short) (KeyBank.seed() ^ 0xffffad32);
            // Both values are XORed with KeyBank.seed() and cut to 16 bits; factor scales the
            // index and seed then masks the product.
            short factor = (short) (KeyBank.seed() ^ 0xffffc5d5);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // XOR binds looser than +, so the parentheses keep the mask apart from the
                // addition: with factor 3 and seed 5 at index 2, 6 ^ 5 = 3 is added to the codec
                // value.
                codePoints[index] = codec.toCodePoint(((index * factor) ^ seed) + codec.toValue(codePoint));
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), currentSort);
            return this;
        }

        public TapTxnsFilterAndSort build() {
            return new TapTxnsFilterAndSort(properties);
        }

    }
}
