/*
 * Builds an event whose map holds just an event-name entry, named by DefaultStringDecoder.decode
 * from a masked short. build passes the builder's map to the private constructor as is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.DefaultStringDecoder;
import codec.KeyProviderB;
import codec.EventProperties;

public final class RefreshCredential extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private RefreshCredential(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public static class RefreshCredentialBuilder {
        public EventProperties properties = new EventProperties();

        public RefreshCredentialBuilder eventName(String eventName) {
            // Only the low 16 bits of the provider key XOR constant reach the decoder.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffa198)), eventName);
            return this;
        }

        /**
         * The built object and the builder refer to the same map.
         */
        public RefreshCredential build() {
            return new RefreshCredential(properties);
        }
    }
}
