/*
 * Builds one analytics event as a property map: Builder fills a new EventProperties, build()
 * passes that same instance to the private constructor, and toProperties() returns it as is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;
import zs.KeyBank;
import zs.StringDecoder;

public final class TapManualAcctBalanceUpdateDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctBalanceUpdateDismiss(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctBalanceUpdateDismiss build() {
            return new TapManualAcctBalanceUpdateDismiss(properties);
        }

        public Builder eventName(String eventName) {
            // The key is derived on each call from a fresh KeyBank.nextKey() value; casting the
            // XOR result to short keeps only its low 16 bits, so 0x12345 would become 0x2345.
            properties.put(StringDecoder.decode("RbPX]GUGRI", (short) (KeyBank.nextKey() ^ 0xffffe2fa)), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
