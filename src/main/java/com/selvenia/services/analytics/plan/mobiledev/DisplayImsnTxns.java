/*
 * Builds a two-property event map. The breadcrumb key comes from AmountStringDecoder.decipher with
 * two shorts, and the eventName key comes from DefaultStringDecoder with one. Each setter stores
 * the caller's value and returns the builder, and build() wraps the builder's own map without
 * copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.EventProperties;

public final class DisplayImsnTxns extends SerializableProperties {
    public EventProperties properties;

    private DisplayImsnTxns(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder breadcrumb(String value) {
            properties.put(AmountStringDecoder.decipher("", (short) (KeyProviderE.key() ^ 0x305b), (short) (KeyProviderE.key() ^ 0x2ff4)), value);
            return this;
        }

        public Builder eventName(String value) {
            // The short cast keeps the low 16 bits of the provider value XORed with this constant.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0xaa7)), value);
            return this;
        }

        public DisplayImsnTxns build(){
            return new DisplayImsnTxns(properties);
        }
    }
}
