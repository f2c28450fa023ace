package com.selvenia.services.analytics.plan.mobiledev;

import common.ArgStringDecoder;
import common.EventProperties;
import common.KeySeed;

/**
 * The type Tap product list dismiss.
 */
public final class TapProductListDismiss extends SerializableProperties {
    public EventProperties properties;

    private TapProductListDismiss(EventProperties properties) {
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
         * Build tap product list dismiss.
         *
         * @return the tap product list dismiss
         */
        public TapProductListDismiss build() {
            return new TapProductListDismiss(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(ArgStringDecoder.decodeShifted("", (short) (KeySeed.key() ^ 0xffffa745)), eventName);
            return this;
        }
    }
}
