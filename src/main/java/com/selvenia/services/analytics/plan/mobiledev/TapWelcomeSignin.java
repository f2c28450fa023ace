/*
 * Builds an event with one property, whose key eventName computes from each code point using two
 * shorts derived from KeyProviderB.key(). The result goes into the builder's EventProperties map,
 * which build() gives to the event and toProperties returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderB;

public final class TapWelcomeSignin extends SerializableProperties {

    public EventProperties properties;

    private TapWelcomeSignin(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWelcomeSigninBuilder {

        public EventProperties properties = new EventProperties();

        public TapWelcomeSigninBuilder eventName(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeyProviderB.key() ^ -30463);
            int offset = firstKey;
            short secondKey = (short) (KeyProviderB.key() ^ -3656);
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // By the sum identity, this is offset + index + the code point's value.
                int charValue = ((offset & index) + (offset | index)) + codec.toValue(codePoint);
                int carry = secondKey;
                // Adds secondKey through XOR and carry steps.
                while (carry != 0) {
                    int sum = charValue ^ carry;
                    carry = (charValue & carry) << 1;
                    charValue = sum;
                }
                // Offset 3, index 1, value 100 and secondKey 2 give 104 before the loop and 106
                // after it.
                codePoints[index] = codec.toCodePoint(charValue);
                int step = 1;
                // Moves index forward by one, to the next slot.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapWelcomeSignin build() {
            return new TapWelcomeSignin(this.properties);
        }

    }
}
