/*
 * Builds an event wrapper with two decoder calls. eventName stores a name under a key from
 * EventNameDecoder.decodeText. build throws IllegalArgumentException with a DefaultStringDecoder
 * message when get on a DefaultStringDecoder key returns null, and otherwise hands the builder's
 * EventProperties object to the product.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeySource;
import support.KeyVault;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;

public final class DisplayCkgCLosAddress extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCLosAddress(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putProperty(EventNameDecoder.decodeText("", (short) (KeyVault.key() ^ 0x5cfb)), eventName);

            return this;
        }

        public DisplayCkgCLosAddress build() {
            if (properties.get(DefaultStringDecoder.decodeText("", (short) (KeySource.key() ^ 0xffffffdc))) == null) {
                // The message argument is evaluated only when the check fails, because it sits
                // inside the throw.
                throw new IllegalArgumentException(DefaultStringDecoder.decodeString("", (short) (KeyBank.key() ^ 0xffffca06)));
            }

            return new DisplayCkgCLosAddress(properties);
        }
    }
}
