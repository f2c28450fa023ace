/*
 * Builds an event whose map holds just an event-name entry, named by KeyedStringDecoder.unscramble
 * from a masked short. build wraps the builder's map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.MaskProvider;
import codec.EventProperties;
import codec.KeyedStringDecoder;

public final class RefreshAccountsFeed extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private RefreshAccountsFeed(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public static class RefreshAccountsFeedBuilder {
        public EventProperties properties = new EventProperties();

        public RefreshAccountsFeedBuilder eventName(String eventName) {
            // The name argument is the MaskProvider key XORed with a constant and cut to 16 bits.
            properties.put(KeyedStringDecoder.unscramble("", (short) (MaskProvider.key() ^ 0xffffff3c)), eventName);
            return this;
        }

        /**
         * The result shares its map with this builder.
         */
        public RefreshAccountsFeed build() {
            return new RefreshAccountsFeed(properties);
        }
    }
}
