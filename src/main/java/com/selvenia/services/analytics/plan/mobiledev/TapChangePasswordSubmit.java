/*
 * Builds an event carrying one property, stored by eventName under a key from
 * EventNameDecoder.decodeKey with a seed-derived short, and build wraps the builder's map without
 * copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderBase;

public final class TapChangePasswordSubmit extends SerializableProperties {

    public EventProperties properties;

    private TapChangePasswordSubmit(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putString(EventNameDecoder.decodeKey("", (short) (KeyProviderBase.seed() ^ 0xffff8fd9)), eventName);
            return this;
        }

        /**
         * No property is checked, so build succeeds even if eventName was never called.
         */
        public TapChangePasswordSubmit build() {
            return new TapChangePasswordSubmit(properties);
        }
    }
}
