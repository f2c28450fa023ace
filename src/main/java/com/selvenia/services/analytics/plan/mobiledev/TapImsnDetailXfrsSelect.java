package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderExtra;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnDetailXfrsSelectBuilder}.
 */
public final class TapImsnDetailXfrsSelect extends SerializableProperties {

    public EventProperties properties;

    private TapImsnDetailXfrsSelect(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnDetailXfrsSelectBuilder {

        public EventProperties properties;

        public TapImsnDetailXfrsSelectBuilder() {
            properties = new EventProperties();
        }

        /**
         * The category of the event.
         *
         * @param category the category of the event
         */
        public TapImsnDetailXfrsSelectBuilder category(final String category) {
            properties.put(DefaultStringDecoder.decodeKeyed("", (short) (KeyProviderE.key() ^ 0x3f60)), category);
            return this;
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnDetailXfrsSelectBuilder eventName(final String eventName) {
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderExtra.key() ^ 0xffffde5a)), eventName);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnDetailXfrsSelect build() {
            return new TapImsnDetailXfrsSelect(properties);
        }
    }
}
