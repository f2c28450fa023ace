/*
 * Builds a DmgInfoContinue analytics event. eventName stores the name under a key from
 * EventNameDecoder.decode. build() looks up a key produced by DefaultStringDecoder.unscramble. The
 * per-code-point loop in build() runs only when that lookup returns null, and it computes the
 * message for the IllegalArgumentException that follows. On success the event wraps the builder's
 * map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderOffset;
import support.KeyTable;

public final class TapCkgCDmgInfoContinue extends SerializableProperties {

    public static class DmgInfoContinueBuilder {

        public EventProperties properties = new EventProperties();

        public DmgInfoContinueBuilder() {

        }

        public DmgInfoContinueBuilder eventName(String name) {

            // The key comes from two shorts, each made by XORing KeyBank.key() with a constant.
            properties.putProperty(EventNameDecoder.decode("", (short) (KeyBank.key() ^ 0xfffff7b5), (short) (KeyBank.key() ^ 0xffffd8ac)), name);

            return this;
        }

        public TapCkgCDmgInfoContinue build() {

            if (properties.get(DefaultStringDecoder.unscramble("", (short) (KeyProviderOffset.key() ^ 0x2dd0))) == null) {

                // Decode the error message
                short key = (short) (KeyBank.key() ^ 0xffffcd5b);
                short step = (short) (KeyBank.key() ^ 0xffffc2f0);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    short[] table = KeyTable.KEYS;
                    short tableKey = table[index % table.length];
                    // sum starts at key and the carry loop adds key again, giving 2 * key.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adding index * step makes the per-position term 2 * key + index * step. The
                    // product wraps on int overflow.
                    int addend = index * step;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int mask = tableKey ^ sum;
                    // mask is tableKey ^ (2 * key + index * step), and (mask & value) + (mask |
                    // value) adds mask to value. For example, mask 6 and value 3 give 2 + 7 = 9.
                    codePoints[index] = codec.fromIndex((mask & value) + (mask | value));
                    // index advances by one through the carry loop.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String message = new String(codePoints, 0, index);

                throw new IllegalArgumentException(message);
            }

            // The event keeps the same map instance as the builder.
            return new TapCkgCDmgInfoContinue(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDmgInfoContinue(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        return this.properties;
    }
}
