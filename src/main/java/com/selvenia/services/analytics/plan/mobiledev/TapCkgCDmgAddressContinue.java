/*
 * Builds a DmgAddressContinue analytics event. Both keys and the error message are computed inline
 * by per-code-point loops. eventName takes its key from KeyProviderSeed, and build() takes the
 * checked key from KeyProviderPad. When that key's lookup returns null, build() computes the
 * message from KeyProviderSeed with a different constant and throws IllegalArgumentException;
 * otherwise the event wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderPad;
import support.KeyProviderSeed;

public final class TapCkgCDmgAddressContinue extends SerializableProperties {

    public static class DmgAddressContinueBuilder {

        /**
         * This map is shared by reference with the built event.
         */
        public EventProperties properties = new EventProperties();

        public DmgAddressContinueBuilder() {

        }

        public DmgAddressContinueBuilder eventName(String name) {

            // Decode the property key
            short key = (short) (KeyProviderSeed.key() ^ 0xffffde09);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Each output is 3 * key + index + value, using plain int addition that wraps on
                // overflow. For example, key 2, index 1 and value 100 give 107.
                codePoints[index] = codec.fromIndex(key + key + key + index + codec.toIndex(codePoint));
                // This steps index by one, because (i & 1) + (i | 1) equals i + 1.
                index = (index & 1) + (index | 1);
            }

            // The name is stored under the key assembled from the first index code points.
            properties.putProperty(new String(codePoints, 0, index), name);

            return this;
        }

        public TapCkgCDmgAddressContinue build() {

            // Decode the required property key
            short key = (short) (KeyProviderPad.key() ^ 0xfffffa09);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                // sum starts at 2 * key, and the carry loop adds index.
                int sum = key + key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each output is value - (2 * key + index).
                codePoints[index] = codec.fromIndex(value - sum);
                // This adds one to index with the carry loop; for an even index the loop stops
                // after one pass.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }

            // Any null lookup result leads to the message computation below.
            if (properties.get(new String(codePoints, 0, index)) == null) {

                // Decode the error message
                short messageKey = (short) (KeyProviderSeed.key() ^ 0xffffaee2);
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasMore()) {
                    int codePoint = messageIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    // Each output is value - (messageKey + messageIndex).
                    messageCodePoints[messageIndex] = codec.fromIndex(codec.toIndex(codePoint) - (messageKey + messageIndex));
                    messageIndex = (messageIndex & 1) + (messageIndex | 1);
                }
                String message = new String(messageCodePoints, 0, messageIndex);

                // The exception carries only the computed message.
                throw new IllegalArgumentException(message);
            }

            return new TapCkgCDmgAddressContinue(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDmgAddressContinue(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        return this.properties;
    }
}
