package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeySource;

/**
 * The type Tap profile main notifications.
 */
public final class TapProfileMainNotifications extends SerializableProperties {
    public EventProperties properties;

    private TapProfileMainNotifications(EventProperties properties) {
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
         * Build tap profile main notifications.
         *
         * @return the tap profile main notifications
         */
        public TapProfileMainNotifications build() {
            return new TapProfileMainNotifications(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short offset = (short) (KeySource.key() ^ 0xffffef24);
            short step = (short) (KeySource.key() ^ 0xffffb2c6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[i] = codec.encode(codec.decode(codePoint) - (i * step ^ offset));
                i++;
            }
            properties.put(new String(codePoints, 0, i), eventName);
            return this;
        }
    }
}
