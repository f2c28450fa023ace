/*
 * Builds an event map with two entries, an event name and a value. Each entry is put under a
 * derived name. The event-name setter gets its name from one LiteralDecoder call. The value setter
 * computes its name inline, one code point at a time, mixing in a cyclic key table and the
 * position. build wraps the builder's own map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.KeyTable;
import codec.CodePointIterator;
import codec.SeedProvider;
import codec.LiteralDecoder;
import codec.KeyProviderD;
import codec.CodePointCodec;
import codec.EventProperties;

public final class InstitutionRequestSupport extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private InstitutionRequestSupport(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public static class InstitutionRequestSupportBuilder {
        public EventProperties properties = new EventProperties();

        public InstitutionRequestSupportBuilder eventName(String eventName) {
            properties.put(LiteralDecoder.decode("", (short) (SeedProvider.key() ^ 0xffffa58f),
                    (short) (SeedProvider.key() ^ 0xffffc6a4)), eventName);
            return this;
        }

        public InstitutionRequestSupportBuilder value(String value) {
            EventProperties properties = this.properties;
            // Only the low 16 bits of the XOR survive the cast to short.
            short key = (short) (KeyProviderD.key() ^ 0x509b);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // The table entry repeats every table.length positions because of the modulo.
                short tableKey = table[index % table.length];
                // The loop adds index to key. For key 9 at index 2, shift ends at 11.
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Subtracts the table entry XORed with key + index from the code value.
                codePoints[index] = codec.fromValue(codeValue - (tableKey ^ shift));
                // Advances index by one using the same XOR/AND carry addition. The final index is
                // the length used for the string.
                int step = 1;
                while (step != 0) {
                    int sum = index ^ step;
                    step = (index & step) << 1;
                    index = sum;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Later setter calls on this builder still reach the returned event's map.
         */
        public InstitutionRequestSupport build() {
            return new InstitutionRequestSupport(properties);
        }
    }
}
