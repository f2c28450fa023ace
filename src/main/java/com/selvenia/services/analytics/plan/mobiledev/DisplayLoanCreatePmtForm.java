/*
 * Builds a payment-form property map with two setters and no checks. eventName takes its seed from
 * KeyBank and accountStatus from KeyVault. Both lower each code point of a literal by a seeded key
 * plus its position. The key counts once in eventName and twice in accountStatus, so the same
 * literal would give different keys. build() wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyVault;

public final class DisplayLoanCreatePmtForm extends SerializableProperties {

    public EventProperties properties;

    private DisplayLoanCreatePmtForm(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayLoanCreatePmtForm build() {
            return new DisplayLoanCreatePmtForm(properties);
        }

        public Builder eventName(String value) {
            short key = (short) (KeyBank.seed() ^ 0xffff9cbe);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The code is lowered by key plus position, so key 9 at index 2 subtracts 11.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder accountStatus(String value) {
            // The XOR keeps the low 16 bits, and the short is widened to int before the doubled
            // sum, so the sum cannot wrap at 16 bits.
            short key = (short) (KeyVault.seed() ^ 0xffffe591);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The doubled key means key 9 at index 2 lowers the code by 20.
                codePoints[index] = codec.encode(code - (key + key + index));
                index++;
            }
            // Only the filled part of the array, index entries, forms the key string.
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
