/*
 * Builds a single-property analytics event whose key comes from an inline loop. The loop shifts
 * each code point by position times a step, XORed with a key, and rebuilds a string from the
 * filled slots. build() passes the builder's map to the event without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.SeedKey;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanEnrollApFormChangeDueDate extends SerializableProperties {

    public EventProperties properties;

    private TapLoanEnrollApFormChangeDueDate(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanEnrollApFormChangeDueDateBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanEnrollApFormChangeDueDateBuilder eventName(String value) {
            short key = (short) (SeedKey.get() ^ 0xffffa5ea);
            // step is a second 16-bit value from SeedKey, and it controls how fast the shift
            // changes from one position to the next.
            short step = (short) (SeedKey.get() ^ 0xffffdddf);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The multiply binds first, so the shift is (i*step) ^ key. At position 0 this is
                // just key, and at position 2 it is (2·step) ^ key. The parentheses keep the XOR
                // from absorbing the added codec value.
                codes[i] = codec.fromValue((i * step ^ key) + codec.toValue(codePoint));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }
        
        public TapLoanEnrollApFormChangeDueDate build() {
            return new TapLoanEnrollApFormChangeDueDate(properties);
        }
    }
}
