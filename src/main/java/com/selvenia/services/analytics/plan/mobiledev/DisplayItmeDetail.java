/*
 * Builds one event's property map through a single eventName setter. That setter hands key
 * derivation to DefaultStringDecoder.decodeWithKey, passing a literal and a short seeded from
 * KeyVault. build() wraps the map with no checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyVault;

public final class DisplayItmeDetail extends SerializableProperties {

    public EventProperties properties;

    private DisplayItmeDetail(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayItmeDetail build() {
            return new DisplayItmeDetail(properties);
        }

        public Builder eventName(String value) {
            // The short is made by XORing the seed with a constant and keeping the low 16 bits.
            properties.putProperty(DefaultStringDecoder.decodeWithKey("", (short) (KeyVault.seed() ^ 0xffffc238)), value);
            return this;
        }

    }

}
