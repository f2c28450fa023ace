/*
 * Builds an event wrapper that gets all key and message text from decoders. eventName stores a
 * name under an AmountStringDecoder key. build throws IllegalArgumentException with an
 * AmountStringDecoder.decodeText message when get on an ArgStringDecoder key returns null, and
 * otherwise gives the product the builder's EventProperties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProvider;
import support.ArgStringDecoder;
import support.KeyHolder;
import support.AmountStringDecoder;
import support.EventProperties;

public final class DisplayCkgCLosReview extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCLosReview(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            // Each short is a KeyProvider.key() call XORed with its own constant and cut to 16
            // bits by the cast.
            properties.putProperty(AmountStringDecoder.decode("", (short) (KeyProvider.key() ^ 0xffffe9ab), (short) (KeyProvider.key() ^ 0xffffceda)), eventName);

            return this;
        }

        public DisplayCkgCLosReview build() {
            if (properties.get(ArgStringDecoder.decodeText("", (short) (KeyProvider.key() ^ 0xffffe241))) == null) {
                throw new IllegalArgumentException(AmountStringDecoder.decodeText("", (short) (KeyHolder.key() ^ 0x6497), (short) (KeyHolder.key() ^ 0x4b12)));
            }

            return new DisplayCkgCLosReview(properties);
        }
    }
}
