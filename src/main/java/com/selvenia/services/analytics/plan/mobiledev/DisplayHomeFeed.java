/*
 * Gathers event properties through a chained Builder with one setter and a build method that wraps
 * the builder's bag without copying it. The setter's key is computed on each call: each source
 * code point is passed through a GlyphCodec and raised by an amount made from a 16-bit KeySource
 * seed, its index and an entry of KeyTable.ENTRIES chosen by index modulo the table length.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import protection.CodePointReader;
import protection.GlyphCodec;
import protection.KeySource;
import protection.KeyTable;
import protection.PropertyBag;

public final class DisplayHomeFeed extends SerializableProperties {
    public PropertyBag properties;

    private DisplayHomeFeed(PropertyBag properties) {
        this.properties = properties;
    }

    @Override
    public PropertyBag toProperties() {
        return this.properties;
    }

    public static class Builder {
        public PropertyBag properties = new PropertyBag();

        public Builder eventName(String eventName) {
            PropertyBag bag = this.properties;
            short seed = (short) (KeySource.value() ^ 0xffffaab1);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.ENTRIES;
                short key = keys[i % keys.length];
                // sum starts at twice the seed, and the loop below adds the index bit by bit.
                int sum = seed + seed;
                int carry = i;
                // Bitwise addition of the index to sum
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The cycling key is XORed in after the index is added, and decoded is then added
                // with a plain +; for example, sum 9, key 3 and decoded 40 give 10 + 40 = 50.
                codePoints[i] = codec.encode((sum ^ key) + decoded);
                // Equals i + 1; i is both the next slot to write and the final length given to new
                // String.
                i = (i & 1) + (i | 1);
            }
            bag.putProperty(new String(codePoints, 0, i), eventName);
            return this;
        }

        public DisplayHomeFeed build() {
            // Passes the builder's own bag, so the builder and the built object share one set of
            // properties.
            return new DisplayHomeFeed(this.properties);
        }
    }
}
