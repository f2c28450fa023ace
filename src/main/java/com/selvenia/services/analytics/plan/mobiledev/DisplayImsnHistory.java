/*
 * Wraps an EventProperties map filled by a Builder whose eventName and state setters take their
 * property keys from AmountStringDecoder, through unscramble and decode respectively. Each call
 * gets a literal and two shorts. build() passes the builder's map itself to the private
 * constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayImsnHistory extends SerializableProperties {
    public EventProperties properties;

    private DisplayImsnHistory(EventProperties properties) {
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

        public Builder eventName(String value) {
            // KeyBank.key() is called twice, once for each short, and only the low 16 bits of each
            // XOR survive the cast.
            properties.put(AmountStringDecoder.unscramble("", (short) (KeyBank.key() ^ 0xffffc3d2), (short) (KeyBank.key() ^ 0xffffc0f7)), value);
            return this;
        }

        public Builder state(String value) {
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x23fe), (short) (KeyProviderE.key() ^ 0x714b)), value);
            return this;
        }

        public DisplayImsnHistory build(){
            return new DisplayImsnHistory(properties);
        }
    }
}
