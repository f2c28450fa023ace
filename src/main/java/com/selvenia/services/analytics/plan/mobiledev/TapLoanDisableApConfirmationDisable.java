/*
 * Builds a single-property analytics event. The key comes from EventNameDecoder.decodeText with
 * one 16-bit key taken from XorKey, and build() shares the builder's map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.XorKey;
import zs.EventNameDecoder;
import zs.EventProperties;

public final class TapLoanDisableApConfirmationDisable extends SerializableProperties {

    public EventProperties properties;

    private TapLoanDisableApConfirmationDisable(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanDisableApConfirmationDisableBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanDisableApConfirmationDisableBuilder eventName(String value) {
            // The key argument is recomputed on each call, so it tracks the current XorKey value.
            properties.put(EventNameDecoder.decodeText("", (short) (XorKey.get() ^ 0xffffd741)), value);
            return this;
        }
        
        public TapLoanDisableApConfirmationDisable build() {
            return new TapLoanDisableApConfirmationDisable(properties);
        }
    }
}
