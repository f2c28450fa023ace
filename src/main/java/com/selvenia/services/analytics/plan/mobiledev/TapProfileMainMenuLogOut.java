package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeySource;

/**
 * The type Tap profile main menu log out.
 */
public final class TapProfileMainMenuLogOut extends SerializableProperties {
    public EventProperties properties;

    private TapProfileMainMenuLogOut(EventProperties properties) {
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
         * Build tap profile main menu log out.
         *
         * @return the tap profile main menu log out
         */
        public TapProfileMainMenuLogOut build() {
            return new TapProfileMainMenuLogOut(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short offset = (short) (KeySource.key() ^ 0xfffffb3a);
            short step = (short) (KeySource.key() ^ 0xffffe86c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[i] = codec.encode(codec.decode(codePoint) - (offset + i) - step);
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
