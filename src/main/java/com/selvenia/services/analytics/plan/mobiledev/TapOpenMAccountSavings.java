/*
 * Builds one analytics event whose only property is the event name. The name is kept in the
 * builder's EventProperties map under a key that eventName derives one code point at a time from a
 * KeyTable mask and two KeySource-based values. build passes the same map to the event, and
 * toProperties returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeySource;
import common.KeyTable;

/**
 * The type Tap open m account savings.
 */
public final class TapOpenMAccountSavings extends SerializableProperties {
    public EventProperties properties;

    private TapOpenMAccountSavings(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * The type Builder.
     */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        /**
         * Build tap open m account savings.
         *
         * @return the tap open m account savings
         */
        public TapOpenMAccountSavings build() {
            return new TapOpenMAccountSavings(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short offset = (short) (KeySource.key() ^ 0xffffe917);
            short step = (short) (KeySource.key() ^ 0xffff9bb4);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                short mask = keys[i % keys.length];
                // sum becomes i * step + offset through a ripple-carry loop: 6 and 3 go 5 carry 4,
                // then 1 carry 8, then 9 carry 0.
                int sum = i * step;
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code point is value minus (mask XOR sum), with the mask chosen by i modulo
                // the table length.
                codePoints[i] = codec.encode(value - (mask ^ sum));
                // (i & 1) + (i | 1) is i + 1, e.g. 2 gives 0 + 3. i is then the length handed to
                // new String.
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codePoints, 0, i), eventName);
            return this;
        }
    }
}
