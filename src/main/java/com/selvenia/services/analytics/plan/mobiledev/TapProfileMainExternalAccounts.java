package com.selvenia.services.analytics.plan.mobiledev;

import common.AmountStringDecoder;
import common.EventProperties;
import common.KeyProviderD;

/**
 * The type Tap profile main external accounts.
 */
public final class TapProfileMainExternalAccounts extends SerializableProperties {
    public EventProperties properties;

    private TapProfileMainExternalAccounts(EventProperties properties) {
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
         * Build tap profile main external accounts.
         *
         * @return the tap profile main external accounts
         */
        public TapProfileMainExternalAccounts build() {
            return new TapProfileMainExternalAccounts(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x7e5e), (short) (KeyProviderD.key() ^ 0x3b03)), eventName);
            return this;
        }
    }
}
