/*
 * Builds an analytics event from three string values. Each Builder setter uses a different decoder
 * and key source to compute the property key, stores its argument under that key and returns the
 * builder. build() wraps the builder's map by reference, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.ArgStringDecoder;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.EventProperties;
import zs.SingleKeyDecoder;
import zs.KeyBank;

public final class TapSigninMfaChoicesSelectChoice
    extends SerializableProperties
{

    private TapSigninMfaChoicesSelectChoice(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public EventProperties properties;

    public static class Builder {

        public Builder choice(String val) {
            // Both arguments derive from KeyProviderD.value(), and choice is stored unchanged
            // under the resulting key.
            properties.put(ArgStringDecoder.decodePair("", (short)(KeyProviderD.value() ^ 0x6979), (short)(KeyProviderD.value() ^ 0x391e)), val);
            return this;
        }

        public Builder eventName(String val) {
            properties.put(LiteralDecoder.decode("", (short)(KeyProviderB.value() ^ 0xffffe067),
                    (short)(KeyProviderB.value() ^ 0xffff910c)), val);
            return this;
        }

        public Builder method(String val) {
            properties.put(SingleKeyDecoder.decode("", (short)(KeyBank.value() ^ 0xffffe57e)), val);
            return this;
        }

        /**
         * The event shares this builder's map instead of taking a copy.
         */
        public TapSigninMfaChoicesSelectChoice build() {
            return new TapSigninMfaChoicesSelectChoice(properties);
        }

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }
    }

}
