/*
 * Builds a TapImsnDetailEditIncomeConfirm event with one eventName property. The setter derives
 * its key by shifting each code point of a literal by a KeyTable entry XORed with a masked key
 * plus the position. The value goes into the builder's map, which build() hands unchanged to the
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnDetailEditIncomeConfirmBuilder}.
 */
public final class TapImsnDetailEditIncomeConfirm extends SerializableProperties {

    public EventProperties properties;

    private TapImsnDetailEditIncomeConfirm(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnDetailEditIncomeConfirmBuilder {

        public EventProperties properties;

        public TapImsnDetailEditIncomeConfirmBuilder() {
            properties = new EventProperties();
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnDetailEditIncomeConfirmBuilder eventName(final String eventName) {
            // the property key is decoded character by character
            short key = (short) (KeyProviderA.key() ^ 0xffff9f84);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Table entries repeat every KEYS.length positions, and the table must be
                // non-empty for the modulo.
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // The loop subtracts entry XOR (key + index). For example, entry 12, key 3 and
                // index 2 give 12 ^ 5 = 9, so a value of 80 becomes 71.
                codes[index] = codec.fromValue(value - (tableKey ^ (key + index)));
                index++;
            }
            // Only the filled prefix of codes, index entries long, forms the key.
            properties.put(new String(codes, 0, index), eventName);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnDetailEditIncomeConfirm build() {
            // The event wraps the builder's map instance, not a copy of it.
            return new TapImsnDetailEditIncomeConfirm(properties);
        }
    }
}
