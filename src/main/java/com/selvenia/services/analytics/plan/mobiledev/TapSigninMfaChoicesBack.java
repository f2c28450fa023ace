/*
 * Builds an analytics event that carries one value, stored by its Builder under a key derived from
 * KeyProviderA. build() hands over the same EventProperties map, which toProperties() returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.LiteralDecoder;
import zs.EventProperties;

public final class TapSigninMfaChoicesBack
    extends SerializableProperties
{

    private TapSigninMfaChoicesBack(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public EventProperties properties;

    public static class Builder {

        public TapSigninMfaChoicesBack build() {
            return new TapSigninMfaChoicesBack(properties);
        }

        public Builder eventName(String val) {
            // Both shorts are KeyProviderA.value() XORed with different constants, truncated to 16
            // bits and sign-extended when decodeIndexed widens them.
            properties.put(LiteralDecoder.decodeIndexed("", (short)(KeyProviderA.value() ^ 0xffffaf69),
                    (short)(KeyProviderA.value() ^ 0xffffddc4)), val);
            return this;
        }

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

    }

}
