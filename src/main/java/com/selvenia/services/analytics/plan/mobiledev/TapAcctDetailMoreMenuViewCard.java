/*
 * Builds an analytics event object from an EventProperties map that a fluent Builder fills through
 * appRegion and eventName. build checks two required properties in a fixed order. If the first is
 * absent, it throws IllegalArgumentException at once with one decoded message. If only the second
 * is absent, it throws with another. Only when both are present does it return the event around
 * the builder's own map; appRegion decodes its key inline, while eventName and the build checks
 * use support decoders.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyPool;
import support.KeyProviderA;
import support.KeyProviderC;
import support.KeyProviderE;
import support.KeyRing;
import support.KeyTable;
import support.LiteralDecoder;

public final class TapAcctDetailMoreMenuViewCard extends SerializableProperties {

    public EventProperties properties;

    private TapAcctDetailMoreMenuViewCard(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }


    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuViewCard build() {
            // First required key, from unmask with two KeyPool keys; a null result from get counts
            // as absent.
            if (this.properties.get(AmountStringDecoder.unmask("",
                    (short) (KeyPool.getInt() ^ 0xffffe6e6), (short) (KeyPool.getInt() ^ 0xffffa691))) != null) {
                // Second required key; this branch holds the only successful return of build.
                if (this.properties.get(DefaultStringDecoder.decode("", (short) (KeyProviderA.getInt() ^ 0xffffdb7d))) != null) {
                    EventProperties properties = this.properties;
                    return new com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuViewCard(properties);
                }
                // Reached when the first required property is present but the second is not.
                short seed = (short) (KeyProviderC.getInt() ^ 0xffff89d5);
                short step = (short) (KeyProviderC.getInt() ^ 0xffff8c4d);
                int[] decoded = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                // decode the error message
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.VALUES;
                    short tableKey = keys[i % keys.length];
                    // The first loop doubles seed and the second adds i * step, so sum is 2*seed +
                    // i*step with int wrap-around.
                    int sum = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int product = i * step;
                    // This loop consumes product, leaving it zero.
                    while (product != 0) {
                        int next = sum ^ product;
                        product = (sum & product) << 1;
                        sum = next;
                    }
                    // XORs the table entry into sum and adds the value; with tableKey 4, seed 1,
                    // step 2 and i 1, sum is 4 and 4 ^ 4 = 0 leaves the value unchanged.
                    decoded[i] = codec.toCodePoint((tableKey ^ sum) + value);
                    i++;
                }
                String message = new String(decoded, 0, i);
                throw new IllegalArgumentException(message);
            }
            // Reached when the first required property is missing; the second is not checked then.
            short seed = (short) (KeyRing.getInt() ^ 0xffffb980);
            short step = (short) (KeyRing.getInt() ^ 0xffff932a);
            int[] decoded = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the error message
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The bitwise adder leaves sum at seed + i.
                int sum = seed;
                int carry = i;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Subtracts seed + i + step in all; with seed 2, i 3 and step 1 the code point
                // moves down by 6.
                decoded[i] = codec.toCodePoint(value - sum - step);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            String message = new String(decoded, 0, i);
            throw new IllegalArgumentException(message);
        }

        /**
         * the region of the app
         */
        public Builder appRegion(String appRegion) {
            EventProperties properties = this.properties;
            short seed = (short) (KeyRing.getInt() ^ 0xffffb9e2);
            short step = (short) (KeyRing.getInt() ^ 0xffffb2bb);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // * binds before ^, so the start is (i * step) ^ seed, and the loop below adds the
                // value to it; with step 3, seed 1 and i 2 that start is 6 ^ 1 = 7.
                int sum = i * step ^ seed;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                // sum already holds the value plus the shift, because the loop above consumed
                // value.
                decoded[i] = codec.toCodePoint(sum);
                i++;
            }
            properties.putProperty(new String(decoded, 0, i), appRegion);
            return this;
        }

        /**
         * the name of the event
         */
        public Builder eventName(String eventName) {
            properties.putProperty(LiteralDecoder.unmask("", (short) (KeyProviderE.getInt() ^ 0x411d), (short) (KeyProviderE.getInt() ^ 0x53f0)), eventName);
            return this;
        }

    }

}
