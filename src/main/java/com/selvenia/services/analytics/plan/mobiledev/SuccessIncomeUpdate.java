/*
 * Collects the string properties of one analytics event. The Builder fills an EventProperties map,
 * build() passes that same map to the private constructor, and toProperties() returns it. The
 * single setter computes its map key at run time, from a literal and two 16-bit values derived
 * from KeyProviderD.key().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderD;

final public class SuccessIncomeUpdate extends SerializableProperties {

    public EventProperties properties;

    private SuccessIncomeUpdate(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // Casting to short keeps only the low 16 bits of each XOR. In the sum below, both
            // shorts are promoted to int, so the arithmetic does not wrap at 16 bits.
            short offset = (short) (KeyProviderD.key() ^ 0x1ab5);
            short shift = (short) (KeyProviderD.key() ^ 0x3d39);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The net offset at position count is shift - offset - count. For example, with
                // offset 5 and shift 2, position 3 changes the code value by -6.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (offset + count) + shift);
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public SuccessIncomeUpdate build() {
            return new SuccessIncomeUpdate(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

}
