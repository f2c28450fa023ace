package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.KeyProviderD;
import zs.EventProperties;

/**
 * Event properties reported through {@link TapImsnEditIncomeConfirmBuilder}.
 */
public final class TapImsnEditIncomeConfirm extends SerializableProperties {

    public EventProperties properties;

    private TapImsnEditIncomeConfirm(final EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapImsnEditIncomeConfirmBuilder {

        public EventProperties properties;

        public TapImsnEditIncomeConfirmBuilder() {
            properties = new EventProperties();
        }

        /**
         * The name of the event.
         *
         * @param eventName the name of the event
         */
        public TapImsnEditIncomeConfirmBuilder eventName(final String eventName) {
            properties.put(ArgStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x1db9)), eventName);
            return this;
        }

        /**
         * Builds the event.
         *
         * @return the event with the reported properties
         */
        public TapImsnEditIncomeConfirm build() {
            return new TapImsnEditIncomeConfirm(properties);
        }
    }
}
