/*
 * Builds an event with one property, whose key eventName computes code point by code point from an
 * offset read from KeySource. The value is stored in the builder's EventProperties map, and
 * build() passes that map to the event that toProperties returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeySource;

public final class TapWelcomeOpenMAccount extends SerializableProperties {

    public EventProperties properties;

    private TapWelcomeOpenMAccount(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWelcomeOpenMAccountBuilder {

        public EventProperties properties = new EventProperties();

        public TapWelcomeOpenMAccountBuilder eventName(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeySource.key() ^ -16730);
            int offset = firstKey;
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                // Starts from offset doubled; the carry loop below adds offset once more.
                int shift = offset + offset;
                int carry = offset;
                // Add-by-carry: shift 8 plus carry 4 goes 12/0, so offset 4 yields 12, three times
                // offset.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // mask is 3 * offset + index, by the (a & b) + (a | b) identity.
                int mask = (shift & index) + (shift | index);
                // Adds mask to the value: offset 4 at index 1 adds 13.
                codePoints[index] = codec.toCodePoint((mask & charValue) + (mask | charValue));
                int step = 1;
                // Increments index by one, which also counts the code points written.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapWelcomeOpenMAccount build() {
            return new TapWelcomeOpenMAccount(this.properties);
        }

    }
}
