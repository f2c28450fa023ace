/*
 * Builds one analytics event carrying an event name and a URL, each stored in the builder's
 * EventProperties map under its own key. eventName obtains its key from
 * DefaultStringDecoder.decodeShifted. url derives its key inline from a single KeyProviderD-based
 * offset. build gives the event the same map by reference, and toProperties returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.DefaultStringDecoder;
import common.EventProperties;
import common.KeyProviderD;
import common.KeySeed;

/**
 * The type Tap product carousel link.
 */
public final class TapProductCarouselLink extends SerializableProperties {
    public EventProperties properties;

    private TapProductCarouselLink(EventProperties properties) {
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
         * Build tap product carousel link.
         *
         * @return the tap product carousel link
         */
        public TapProductCarouselLink build() {
            return new TapProductCarouselLink(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(DefaultStringDecoder.decodeShifted("", (short) (KeySeed.key() ^ 0xffffcf6b)), eventName);
            return this;
        }

        /**
         * Url builder.
         *
         * @param url the url
         * @return the builder
         */
        public Builder url(String url) {
            EventProperties properties = this.properties;
            // There is only one derived value here, and position i supplies the varying part.
            short offset = (short) (KeyProviderD.key() ^ 0x5fae);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // sum becomes offset + i by ripple carry, e.g. offset 5 and i 2 give 7 with carry
                // 0 after one step.
                int sum = offset;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & value) + (sum | value) equals sum + value: sum 5 and value 9 give 1 + 13
                // = 14.
                codePoints[i] = codec.encode((sum & value) + (sum | value));
                // Adds one to i, so i ends as the number of code points filled and serves as the
                // length for new String.
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codePoints, 0, i), url);
            return this;
        }
    }
}
