/*
 * Builds a DmgAddressAdd analytics event. eventName stores the caller's name under a key from
 * EventNameDecoder.unscramble. build() computes one key per code point from KeyProviderSalt and
 * looks it up in the map. On a null result, build() computes its error message inline from KeyBank
 * and throws IllegalArgumentException. The message is computed only on that failure path.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderSalt;
import support.KeyProviderShift;

public final class TapCkgCDmgAddressAdd extends SerializableProperties {

    public static class DmgAddressAddBuilder {

        /**
         * This map is shared by reference with the event that build() returns.
         */
        public EventProperties properties = new EventProperties();

        public DmgAddressAddBuilder() {

        }

        public DmgAddressAddBuilder eventName(String name) {

            properties.putProperty(EventNameDecoder.unscramble("", (short) (KeyProviderShift.key() ^ 0x3f35)), name);

            return this;
        }

        public TapCkgCDmgAddressAdd build() {

            // Decode the required property key
            short key = (short) (KeyProviderSalt.key() ^ 0xffff97bd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each output is value + key + index: the carry loop adds index to key, and (sum &
                // value) + (sum | value) adds value. For example, key 4, index 1 and value 10 give
                // 15.
                codePoints[index] = codec.fromIndex((sum & value) + (sum | value));
                index++;
            }

            // Any null lookup result sends control into the message computation and the throw.
            if (properties.get(new String(codePoints, 0, index)) == null) {

                // Decode the error message
                short messageKey = (short) (KeyBank.key() ^ 0xffffebe7);
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasMore()) {
                    int codePoint = messageIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    int sum = messageKey;
                    // The carry loop starts with sum and carry both equal to messageKey, so it
                    // doubles messageKey.
                    int carry = messageKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output is value - (3 * messageKey + messageIndex). The arithmetic is
                    // done in int, so the short key is sign-extended first.
                    messageCodePoints[messageIndex] = codec.fromIndex(value - (sum + messageKey + messageIndex));
                    // This moves messageIndex forward by one, because (i & 1) + (i | 1) equals i +
                    // 1.
                    messageIndex = (messageIndex & 1) + (messageIndex | 1);
                }
                String message = new String(messageCodePoints, 0, messageIndex);

                throw new IllegalArgumentException(message);
            }

            // On success the event wraps the same map that the builder filled.
            return new TapCkgCDmgAddressAdd(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDmgAddressAdd(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        return this.properties;
    }
}
