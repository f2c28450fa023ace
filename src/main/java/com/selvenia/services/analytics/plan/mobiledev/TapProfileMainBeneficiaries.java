package com.selvenia.services.analytics.plan.mobiledev;

import common.AmountStringDecoder;
import common.EventProperties;
import common.KeyBank;

/**
 * The type Tap profile main beneficiaries.
 */
public final class TapProfileMainBeneficiaries extends SerializableProperties {
    public EventProperties properties;

    private TapProfileMainBeneficiaries(EventProperties properties) {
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
         * Build tap profile main beneficiaries.
         *
         * @return the tap profile main beneficiaries
         */
        public TapProfileMainBeneficiaries build() {
            return new TapProfileMainBeneficiaries(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            properties.put(AmountStringDecoder.decodeShifted("", (short) (KeyBank.key() ^ 0xffffa1df),
                    (short) (KeyBank.key() ^ 0xffffc0e7)), eventName);
            return this;
        }
    }
}
