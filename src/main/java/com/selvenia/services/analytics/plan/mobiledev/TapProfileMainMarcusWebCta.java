package com.selvenia.services.analytics.plan.mobiledev;

import common.EventProperties;
import common.KeyBank;
import common.LiteralDecoder;

/**
 * The type Tap profile main marcus web cta.
 */
public final class TapProfileMainMarcusWebCta extends SerializableProperties {
    public EventProperties properties;

    private TapProfileMainMarcusWebCta(EventProperties properties) {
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
         * Build tap profile main marcus web cta.
         *
         * @return the tap profile main marcus web cta
         */
        public TapProfileMainMarcusWebCta build() {
            return new TapProfileMainMarcusWebCta(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(LiteralDecoder.decode("", (short) (KeyBank.key() ^ 0xffffeedd), (short) (KeyBank.key() ^ 0xffffec81)), eventName);
            return this;
        }
    }
}
