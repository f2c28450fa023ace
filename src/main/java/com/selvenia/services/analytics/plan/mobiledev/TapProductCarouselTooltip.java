/*
 * Builds one analytics event whose single property is the event name. The name is stored in the
 * builder's EventProperties map under a key that eventName derives one code point at a time from a
 * KeyProviderD-based offset. build passes the map to the event by reference, and toProperties
 * returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeyProviderD;

/**
 * The type Tap product carousel tooltip.
 */
public final class TapProductCarouselTooltip extends SerializableProperties {
    public EventProperties properties;

    private TapProductCarouselTooltip(EventProperties properties) {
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
         * Build tap product carousel tooltip.
         *
         * @return the tap product carousel tooltip
         */
        public TapProductCarouselTooltip build() {
            return new TapProductCarouselTooltip(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short offset = (short) (KeyProviderD.key() ^ 0x95b);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Adding offset to itself by ripple carry doubles it: for 2 the loop goes 0 carry
                // 4, then 4 carry 0.
                int sum = offset;
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // shift is three times offset, and the amount subtracted is shift + i, so offset 2
                // at position 1 takes 7 from the code point.
                int shift = sum + offset;
                codePoints[i] = codec.encode(value - ((shift & i) + (shift | i)));
                // (i & 1) + (i | 1) is i + 1, leaving i as the length for new String.
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codePoints, 0, i), eventName);
            return this;
        }
    }
}
