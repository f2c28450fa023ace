/*
 * Builds one analytics event payload through a nested Builder. eventName derives a property key
 * one code point at a time and stores the caller's name under it in the builder's EventProperties
 * map. build wraps that same map, and toProperties returns it. The constructor keeps the reference
 * rather than a copy, so builder calls made after build still change the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeyBank;

/**
 * The type Tap net worth tile see breakdown.
 */
public final class TapNetWorthTileSeeBreakdown extends SerializableProperties {
    public EventProperties properties;

    /**
     * Private, so instances come only from Builder.build.
     */
    private TapNetWorthTileSeeBreakdown(EventProperties properties) {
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
         * Build tap net worth tile see breakdown.
         *
         * @return the tap net worth tile see breakdown
         */
        public TapNetWorthTileSeeBreakdown build() {
            return new TapNetWorthTileSeeBreakdown(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            // Both derived values are the low 16 bits of KeyBank.key() XOR a constant, and the
            // short cast sign-extends them in the int arithmetic below.
            short offset = (short) (KeyBank.key() ^ 0xffffcf55);
            short step = (short) (KeyBank.key() ^ 0xffff88cd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The mask for position i is (i * step) XOR offset, since * binds tighter than ^.
                // The loop below adds value to it by ripple carry: 5 plus 3 goes 6 carry 2, then 4
                // carry 4, then 8 carry 0.
                int sum = i * step ^ offset;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[i] = codec.encode(sum);
                // Adds one to i by the same carry loop, so 3 goes 2, then 0, then 4. i therefore
                // ends as the count of code points written, which is the length passed to new
                // String.
                int carry = 1;
                while (carry != 0) {
                    int next = i ^ carry;
                    carry = (i & carry) << 1;
                    i = next;
                }
            }
            properties.put(new String(codePoints, 0, i), eventName);
            return this;
        }
    }
}
