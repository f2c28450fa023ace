/*
 * Event record with one settable property whose build() refuses to create an instance unless a
 * particular property is present. Keys are decoded by ArgStringDecoder, and the error text comes
 * from MessageDecoder.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.BaseKeySource;
import support.EventProperties;
import support.KeyBank;
import support.MessageDecoder;
import support.PaddingKeySource;

public final class TapInvestObjectiveChangePortfolio extends SerializableProperties {
    private TapInvestObjectiveChangePortfolio(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // The stored key comes from decodeAlt, while the check in build() looks up a key from
            // decode with another key source.
            properties.put(ArgStringDecoder.decodeAlt("", (short) (KeyBank.key() ^ 0xffffd455)), value);
            return this;
        }

        public TapInvestObjectiveChangePortfolio build() {
            // If get returns null for the decoded key, build throws before any object is created,
            // so every returned instance had a non-null value there at build time.
            if (properties.get(ArgStringDecoder.decode("", (short) (PaddingKeySource.key() ^ 0xba1))) == null) {
                // The message text is decoded only on this failure path.
                throw new IllegalArgumentException(MessageDecoder.decode("", (short) (BaseKeySource.key() ^ 0xffff9d91)));
            }
            return new TapInvestObjectiveChangePortfolio(properties);
        }
    }
}
