/*
 * Builds an analytics event object from an EventProperties map that a fluent Builder fills through
 * two setters. build checks nothing and wraps the builder's map as it stands, so an event with no
 * properties can be built. appRegion decodes its key inline from KeyProviderC keys and the
 * KeyTable entries. eventName uses a support decoder and accepts any Object as its value.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyPool;
import support.KeyProviderC;
import support.KeyTable;
import support.LiteralDecoder;

public final class TapAcctDetailMoreMenuViewDocs extends SerializableProperties {

    public EventProperties properties;

    private TapAcctDetailMoreMenuViewDocs(EventProperties properties) {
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

        public com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuViewDocs build() {
            return new com.selvenia.services.analytics.plan.mobiledev.TapAcctDetailMoreMenuViewDocs(this.properties);
        }

        /**
         * the region of the app
         */
        public Builder appRegion(String appRegion) {
            EventProperties properties = this.properties;
            short seed = (short) (KeyProviderC.getInt() ^ 0xffffec6a);
            short step = (short) (KeyProviderC.getInt() ^ 0xffffdc61);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.VALUES;
                short tableKey = keys[i % keys.length];
                // sum starts at i * step, and the loop adds seed to it.
                int sum = i * step;
                int carry = seed;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The table entry is XORed into sum before the subtraction; with tableKey 2, step
                // 1, seed 3 and i 1 the shift is 2 ^ 4 = 6.
                decoded[i] = codec.toCodePoint(value - (tableKey ^ sum));
                // Equals i + 1 by the and-plus-or identity; from i = 4 it gives 0 + 5 = 5.
                i = (i & 1) + (i | 1);
            }
            properties.putProperty(new String(decoded, 0, i), appRegion);
            return this;
        }

        /**
         * the name of the event
         */
        public Builder eventName(Object eventName) {
            // Unlike every other setter shown, this one takes an Object value, so any value type
            // reaches the map.
            properties.putProperty(LiteralDecoder.unscramble("", (short) (KeyPool.getInt() ^ 0xfffffb55),
                    (short) (KeyPool.getInt() ^ 0xfffffe3d)), eventName);
            return this;
        }

    }

}
