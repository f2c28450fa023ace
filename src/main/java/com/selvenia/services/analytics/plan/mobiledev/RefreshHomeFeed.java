/*
 * Builds an event whose map holds just an event-name entry. Its name is computed inline by adding
 * the key and the position to each code point's codec value. build wraps that same map, so later
 * setter calls still affect the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.KeyProviderC;
import codec.CodePointIterator;
import codec.CodePointCodec;
import codec.EventProperties;

public final class RefreshHomeFeed extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private RefreshHomeFeed(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public static class RefreshHomeFeedBuilder {
        public EventProperties properties = new EventProperties();

        public RefreshHomeFeedBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            // The cast keeps 16 bits, and the short is sign-extended when added below.
            short key = (short) (KeyProviderC.key() ^ 0xffffd354);
            // Decode the obfuscated property key.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // The first loop adds index to key, and the second adds the code value, so the
                // stored value is key + index + codeValue. For key 3, index 1 and value 10, that
                // gives 14.
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // This loop ends only when the carry reaches zero, which leaves the full sum in
                // shift.
                while (codeValue != 0) {
                    int sum = shift ^ codeValue;
                    codeValue = (shift & codeValue) << 1;
                    shift = sum;
                }
                codePoints[index] = codec.fromValue(shift);
                // (index & 1) + (index | 1) equals index + 1. At index 2 this is 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        /**
         * Setter calls made after this still write into the returned event's map.
         */
        public RefreshHomeFeed build() {
            return new RefreshHomeFeed(properties);
        }
    }
}
