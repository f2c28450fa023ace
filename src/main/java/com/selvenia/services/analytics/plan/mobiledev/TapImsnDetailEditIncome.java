/*
 * Builds a TapImsnDetailEditIncome event that carries a single eventName property. The setter
 * derives the property key, one code point at a time, from a literal and two masked 16-bit keys.
 * It stores the value in the builder's EventProperties map and returns the builder, and build()
 * wraps that same map in the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnDetailEditIncomeBuilder}.
 */
public final class TapImsnDetailEditIncome extends SerializableProperties {

    public EventProperties properties;

    private TapImsnDetailEditIncome(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnDetailEditIncomeBuilder {

        public EventProperties properties;

        public TapImsnDetailEditIncomeBuilder() {
            properties = new EventProperties();
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnDetailEditIncomeBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short firstKey = (short) (KeyProviderA.key() ^ 0xffffd46e);
            // Each code point has firstKey + index - secondKey added to its codec value. With
            // firstKey 10, secondKey 4 and value 50, index 3 gives 10 + 3 + 50 - 4 = 59, so equal
            // input code points come out differently by position.
            short secondKey = (short) (KeyProviderA.key() ^ 0xffffb842);
            // Each loop pass writes one slot, so the literal must not yield more code points than
            // it has chars.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(firstKey + index + value - secondKey);
                index++;
            }
            // The key is built from the first index code points only.
            properties.put(new String(codes, 0, index), eventName);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnDetailEditIncome build() {
            // The builder's map itself is passed, so later setter calls still reach the built
            // event.
            return new TapImsnDetailEditIncome(properties);
        }
    }
}
