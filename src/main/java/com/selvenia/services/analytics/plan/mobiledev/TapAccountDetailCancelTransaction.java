/*
 * Builds the property map for cancelling a transaction from an account detail screen. Two setters
 * store values under keys returned by single-key static helpers. build() wraps the builder's map
 * without checks, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.DefaultStringDecoderAlt;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderE;

final public class TapAccountDetailCancelTransaction extends SerializableProperties {

    public EventProperties properties;

    private TapAccountDetailCancelTransaction(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder appRegion(String value) {
            // The key comes from a KeyProviderE value, and eventName's key comes from
            // KeyProviderA. build() requires neither property.
            properties.putString(DefaultStringDecoderAlt.decode("", (short) (KeyProviderE.key() ^ 0x7994)), value);
            return this;
        }

        public Builder eventName(String value) {
            properties.putString(ArgStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffff9d53)), value);
            return this;
        }

        public TapAccountDetailCancelTransaction build() {
            // The map is passed by reference, so setter calls made after build() also change this
            // object.
            return new TapAccountDetailCancelTransaction(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

}
