package com.selvenia.services.analytics.plan.mobiledev;

import common.ArgStringDecoder;
import common.EventProperties;
import common.KeySeed;

/**
 * The type Tap profile main about.
 */
public final class TapProfileMainAbout extends SerializableProperties {
    public EventProperties properties;

    private TapProfileMainAbout(EventProperties properties) {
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
         * Build tap profile main about.
         *
         * @return the tap profile main about
         */
        public TapProfileMainAbout build() {
            return new TapProfileMainAbout(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(ArgStringDecoder.decode("", (short) (KeySeed.key() ^ 0xffffd84b)), eventName);
            return this;
        }
    }
}
