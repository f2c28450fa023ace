/*
 * Holds the property map for one analytics event that has only an event name. The builder stores
 * the value under a key from AmountStringDecoder.decode, and build() passes that same map to the
 * private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyStash;

public final class DisplayProfileMain extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileMain(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // Each short argument is the low 16 bits of KeyStash.key() XORed with its own
            // constant.
            this.properties.put(AmountStringDecoder.decode("", (short) (KeyStash.key() ^ 0x7f45),
                    (short) (KeyStash.key() ^ 0x4ec9)), eventName);
            return this;
        }

        public DisplayProfileMain build() {
            return new DisplayProfileMain(this.properties);
        }

    }

}
