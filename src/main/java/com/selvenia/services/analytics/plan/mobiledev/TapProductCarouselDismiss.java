package com.selvenia.services.analytics.plan.mobiledev;

import common.EventProperties;
import common.KeyBank;
import common.SimpleStringDecoder;

/**
 * The type Tap product carousel dismiss.
 */
public final class TapProductCarouselDismiss extends SerializableProperties {
    public EventProperties properties;

    private TapProductCarouselDismiss(EventProperties properties) {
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
         * Build tap product carousel dismiss.
         *
         * @return the tap product carousel dismiss
         */
        public TapProductCarouselDismiss build() {
            return new TapProductCarouselDismiss(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(SimpleStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffd7c6)), eventName);
            return this;
        }
    }
}
