/*
 * Builds a TapImsnDetailChart event by collecting five string properties into one EventProperties
 * map and then wrapping that map. Each setter computes its property key at call time from a
 * literal and one or two 16-bit keys, either through a decoder helper or through an inline
 * per-code-point loop. It then stores the caller's value under that key and returns the builder
 * for chaining. build() hands the builder's own map to the private constructor, so setters may be
 * called in any order and the event holds that same map instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyBank;
import zs.CodePointIterator;
import zs.KeyProviderSpare;
import zs.LiteralDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyTable;

/**
 * Event properties reported through {@link TapImsnDetailChartBuilder}.
 */
public final class TapImsnDetailChart extends SerializableProperties {

    /**
     * This is the same map instance the builder filled, and toProperties returns it as is.
     */
    public EventProperties properties;

    /**
     * The constructor is private, so instances come only from the builder's build(). It stores the
     * reference it is given without copying it.
     */
    private TapImsnDetailChart(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnDetailChartBuilder {

        public EventProperties properties;

        public TapImsnDetailChartBuilder() {
            // The builder creates this map once. Every setter writes into it and build() passes it
            // on, so setters called after build() also change the built event's properties.
            properties = new EventProperties();
        }

        /**
         * The breadcrumb of the event.
         *
         * @param breadcrumb the breadcrumb of the event
         */
        public TapImsnDetailChartBuilder breadcrumb(final String breadcrumb) {
            // The XOR result is cast to short, which keeps only its low 16 bits, so the upper ffff
            // of the mask plays no part in the key passed to the decoder.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff89c2)), breadcrumb);
            return this;
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnDetailChartBuilder eventName(final String eventName) {
            // Two keys from the same provider, each with its own mask, feed the decoder, and both
            // are truncated to 16 bits before the call.
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffb240), (short) (KeyProviderA.key() ^ 0xffff93f1)), eventName);
            return this;
        }

        public TapImsnDetailChartBuilder interactionModel(final String interactionModel) {
            // the property key is decoded character by character
            short firstKey = (short) (KeyBank.key() ^ 0xfffffcad);
            // For each code point the loop subtracts (firstKey + index) and then secondKey from
            // the codec's value. For example, with firstKey 5, secondKey 3 and value 100, the code
            // point at index 2 becomes 100 - 7 - 3 = 90. The short operands are promoted to int,
            // so the sum is not wrapped to 16 bits.
            short secondKey = (short) (KeyBank.key() ^ 0xffffdd24);
            // The array is sized by the literal's char count and each iteration fills one slot, so
            // the iterator must yield no more code points than that.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(value - (firstKey + index) - secondKey);
                index++;
            }
            // Only the first index entries become the key, and String(int[], int, int) throws
            // IllegalArgumentException if any of them is not a valid code point.
            properties.put(new String(codes, 0, index), interactionModel);
            return this;
        }

        public TapImsnDetailChartBuilder newValue(final String newValue) {
            // the property key is decoded character by character
            short firstKey = (short) (KeyProviderSpare.key() ^ 0xffffc892);
            // Here the subtracted offset is (index * secondKey) XOR firstKey, so index 0 subtracts
            // just firstKey. For example, firstKey 6, secondKey 4 and index 1 give 4 ^ 6 = 2.
            short secondKey = (short) (KeyProviderSpare.key() ^ 0xffffe829);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(value - ((index * secondKey) ^ firstKey));
                index++;
            }
            properties.put(new String(codes, 0, index), newValue);
            return this;
        }

        public TapImsnDetailChartBuilder oldValue(final String oldValue) {
            // the property key is decoded character by character
            short firstKey = (short) (KeyBank.key() ^ 0xffff8876);
            short secondKey = (short) (KeyBank.key() ^ 0xffffd1dc);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // KEYS is reused cyclically, because index % length wraps back to entry 0 once the
                // position passes the table's end. The modulo needs a non-empty table.
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // The subtracted offset is the table entry XOR (index * secondKey + firstKey). For
                // example, entry 9, firstKey 2, secondKey 3 and index 1 give 9 ^ 5 = 12.
                codes[index] = codec.fromValue(value - (tableKey ^ (index * secondKey + firstKey)));
                index++;
            }
            properties.put(new String(codes, 0, index), oldValue);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnDetailChart build() {
            // The new event shares this builder's map rather than a snapshot of it.
            return new TapImsnDetailChart(properties);
        }
    }
}
