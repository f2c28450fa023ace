package com.selvenia.services.analytics.plan.mobiledev;

import common.EventNameDecoder;
import common.EventProperties;
import common.KeyProviderC;

/**
 * The type Tap product carousel tooltip dismiss.
 */
public final class TapProductCarouselTooltipDismiss extends SerializableProperties {
    public EventProperties properties;

    private TapProductCarouselTooltipDismiss(EventProperties properties) {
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
         * Build tap product carousel tooltip dismiss.
         *
         * @return the tap product carousel tooltip dismiss
         */
        public TapProductCarouselTooltipDismiss build() {
            return new TapProductCarouselTooltipDismiss(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(EventNameDecoder.decodeShifted("", (short) (KeyProviderC.key() ^ 0xffffa31e)), eventName);
            return this;
        }
    }
}
