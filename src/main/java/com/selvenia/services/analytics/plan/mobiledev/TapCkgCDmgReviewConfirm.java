/*
 * Builds a DmgReviewConfirm analytics event. eventName computes its key inline, one code point at
 * a time, from KeyProviderShift and KeyTable. build() checks a key from
 * DefaultStringDecoderCompact.unscramble with KeyProviderNonce. If that key's lookup returns null,
 * build() throws IllegalArgumentException with a message from DefaultStringDecoderCompact.decode
 * with KeyProviderSalt; otherwise the event wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoderCompact;
import support.EventProperties;
import support.KeyProviderNonce;
import support.KeyProviderSalt;
import support.KeyProviderShift;
import support.KeyTable;

public final class TapCkgCDmgReviewConfirm extends SerializableProperties {

    public static class DmgReviewConfirmBuilder {

        public EventProperties properties = new EventProperties();

        public DmgReviewConfirmBuilder() {

        }

        public DmgReviewConfirmBuilder eventName(String name) {

            // Decode the property key
            short key = (short) (KeyProviderShift.key() ^ 0xab2);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                short[] table = KeyTable.KEYS;
                // The table entry cycles with the position, modulo the table length.
                short tableKey = table[index % table.length];
                int sum = key;
                // With sum and carry both starting at key, the carry loop produces 2 * key.
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Since + binds tighter than ^, this is (tableKey ^ (2 * key + index)) + value.
                codePoints[index] = codec.fromIndex((tableKey ^ sum + index) + value);
                // index advances by one through the carry loop; for an even index the loop exits
                // after one pass.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }

            // The name is stored under the key built from the first index code points.
            properties.putProperty(new String(codePoints, 0, index), name);

            return this;
        }

        public TapCkgCDmgReviewConfirm build() {

            // build() succeeds only when this lookup returns a non-null value.
            if (properties.get(DefaultStringDecoderCompact.unscramble("", (short) (KeyProviderNonce.key() ^ 0xffffc1dc))) == null) {

                throw new IllegalArgumentException(DefaultStringDecoderCompact.decode("", (short) (KeyProviderSalt.key() ^ 0xffffe8ed)));
            }

            // The event shares the builder's map instance rather than a copy.
            return new TapCkgCDmgReviewConfirm(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDmgReviewConfirm(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        return this.properties;
    }
}
