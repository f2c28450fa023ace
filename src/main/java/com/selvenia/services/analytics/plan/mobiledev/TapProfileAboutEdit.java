package com.selvenia.services.analytics.plan.mobiledev;

import common.EventProperties;
import common.KeyProviderB;
import common.SimpleStringDecoder;

/**
 * The type Tap profile about edit.
 */
public final class TapProfileAboutEdit extends SerializableProperties {
    public EventProperties properties;

    private TapProfileAboutEdit(EventProperties properties) {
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
         * Build tap profile about edit.
         *
         * @return the tap profile about edit
         */
        public TapProfileAboutEdit build() {
            return new TapProfileAboutEdit(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(SimpleStringDecoder.decodeShifted("", (short) (KeyProviderB.key() ^ 0xffffcdb8)), eventName);
            return this;
        }
    }
}
