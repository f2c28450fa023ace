package com.selvenia.services.analytics.plan.mobiledev;

import common.AmountStringDecoder;
import common.EventProperties;
import common.KeyProviderD;

/**
 * The type Tap net worth tile see less.
 */
public final class TapNetWorthTileSeeLess extends SerializableProperties {
    public EventProperties properties;

    private TapNetWorthTileSeeLess(EventProperties properties) {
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
         * Build tap net worth tile see less.
         *
         * @return the tap net worth tile see less
         */
        public TapNetWorthTileSeeLess build() {
            return new TapNetWorthTileSeeLess(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x3320), (short) (KeyProviderD.key() ^ 0x590b)), eventName);
            return this;
        }
    }
}
