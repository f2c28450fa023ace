/*
 * Holds one analytics event's properties, collected by Builder into a fresh EventProperties and
 * handed to the event by build() without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;
import zs.KeyBank;
import zs.LiteralDecoder;

public final class TapManualAcctUpdateBalanceCta extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctUpdateBalanceCta(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctUpdateBalanceCta build() {
            return new TapManualAcctUpdateBalanceCta(properties);
        }

        public Builder eventName(String eventName) {
            // Two shorts are drawn from KeyBank in argument order, left first, and
            // LiteralDecoder.decode turns them and the source string into the map key on each
            // call.
            properties.put(LiteralDecoder.decode("", (short) (KeyBank.nextKey() ^ 0xffffebb5), (short) (KeyBank.nextKey() ^ 0xffffeeb4)), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
