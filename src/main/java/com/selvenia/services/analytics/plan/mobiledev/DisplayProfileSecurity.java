/*
 * Holds the property map for one analytics event that has only an event name. The builder keys the
 * value through ArgStringDecoder.decode, and build() passes that map instance to the private
 * constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.EventProperties;
import zs.KeyStash;

public final class DisplayProfileSecurity extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileSecurity(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // Each short is the low 16 bits of KeyStash.key() XORed with a distinct constant.
            this.properties.put(ArgStringDecoder.decode("", (short) (KeyStash.key() ^ 0x3c1a),
                    (short) (KeyStash.key() ^ 0x40a1)), eventName);
            return this;
        }

        public DisplayProfileSecurity build() {
            return new DisplayProfileSecurity(this.properties);
        }

    }

}
