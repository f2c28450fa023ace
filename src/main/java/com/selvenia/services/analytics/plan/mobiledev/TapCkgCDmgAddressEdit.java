/*
 * Builds a DmgAddressEdit analytics event. eventName stores the name under a key from
 * AmountStringDecoder.unscramble. build() computes its checked key one code point at a time from
 * two shorts derived from KeyProviderSeed. If that key's lookup returns null, build() throws
 * IllegalArgumentException with a message from AmountStringDecoder.decode; otherwise the event
 * wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderSalt;
import support.KeyProviderSeed;

public final class TapCkgCDmgAddressEdit extends SerializableProperties {

    public static class DmgAddressEditBuilder {

        public EventProperties properties = new EventProperties();

        public DmgAddressEditBuilder() {

        }

        public DmgAddressEditBuilder eventName(String name) {

            properties.putProperty(AmountStringDecoder.unscramble("", (short) (KeyProviderSalt.key() ^ 0xffff89cc), (short) (KeyProviderSalt.key() ^ 0xffffb82f)), name);

            return this;
        }

        public TapCkgCDmgAddressEdit build() {

            // Decode the required property key
            short key = (short) (KeyProviderSeed.key() ^ 0xffff91f9);
            // key and offset both come from KeyProviderSeed.key(), XORed with different constants.
            short offset = (short) (KeyProviderSeed.key() ^ 0xffffb200);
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
                // sum is key + index from the carry loop, and this subtraction is plain int
                // arithmetic.
                int result = value - sum;
                // offset is then added back with the carry loop, so each output is value - (key +
                // index) + offset. For example, key 5, index 1, offset 2 and value 20 give 16.
                int addend = offset;
                while (addend != 0) {
                    int partial = result ^ addend;
                    addend = (result & addend) << 1;
                    result = partial;
                }
                codePoints[index] = codec.fromIndex(result);
                index = (index & 1) + (index | 1);
            }

            // The check fails on any null lookup result.
            if (properties.get(new String(codePoints, 0, index)) == null) {

                throw new IllegalArgumentException(AmountStringDecoder.decode("", (short) (KeyProviderSeed.key() ^ 0xffffa766), (short) (KeyProviderSeed.key() ^ 0xffffd27f)));
            }

            // The event receives the builder's map instance itself.
            return new TapCkgCDmgAddressEdit(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDmgAddressEdit(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        return this.properties;
    }
}
