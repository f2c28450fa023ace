/*
 * Event record with two string properties set through a chained Builder. The record shares the
 * builder's map by reference and exposes it through toProperties(). eventName decodes its key
 * inline by subtracting a per-position mask. performancePeriod delegates to LiteralDecoder with
 * two keys from BaseKeySource.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.BaseKeySource;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.LiteralDecoder;
import support.ShiftKeySource;

public final class TapInvestPerformancePeriod extends SerializableProperties {
    private TapInvestPerformancePeriod(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // The XOR result is truncated to a short before the loop uses it.
            short key = (short) (ShiftKeySource.key() ^ 0xffff93ae);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The parentheses matter because minus binds tighter than XOR. With key 6 at index
                // 3 the mask is 5, so a code value of 100 becomes 95.
                decoded[index] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public Builder performancePeriod(String value) {
            // Both decoder keys come from one source and differ only by their XOR constants.
            properties.put(LiteralDecoder.decode("", (short) (BaseKeySource.key() ^ 0xffff8f96),
                    (short) (BaseKeySource.key() ^ 0xffffdff7)), value);
            return this;
        }

        /**
         * No property is required.
         */
        public TapInvestPerformancePeriod build() {
            return new TapInvestPerformancePeriod(properties);
        }
    }
}
