package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeySeed;

/**
 * The type Tap profile main help and support.
 */
public final class TapProfileMainHelpAndSupport extends SerializableProperties {
    public EventProperties properties;

    private TapProfileMainHelpAndSupport(EventProperties properties) {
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
         * Build tap profile main help and support.
         *
         * @return the tap profile main help and support
         */
        public TapProfileMainHelpAndSupport build() {
            return new TapProfileMainHelpAndSupport(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short offset = (short) (KeySeed.key() ^ 0xfffff1bd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[i] = codec.encode(codec.decode(codePoint) - (offset ^ i));
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codePoints, 0, i), eventName);
            return this;
        }
    }
}
