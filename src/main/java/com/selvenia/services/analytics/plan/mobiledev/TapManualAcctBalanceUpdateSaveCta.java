/*
 * Holds the properties of one analytics event; the nested Builder collects them and build() wraps
 * the builder's own EventProperties, so no copy is made between the two.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;

public final class TapManualAcctBalanceUpdateSaveCta extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctBalanceUpdateSaveCta(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctBalanceUpdateSaveCta build() {
            return new TapManualAcctBalanceUpdateSaveCta(properties);
        }

        public Builder eventName(String eventName) {
            // DefaultStringDecoder.decode gets a short taken from the low 16 bits of
            // KeyBank.nextKey() XOR a constant, and it is recomputed on every call.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyBank.nextKey() ^ 0xffffb908)), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
