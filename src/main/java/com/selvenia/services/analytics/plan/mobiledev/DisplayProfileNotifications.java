/*
 * Holds the property map for one analytics event that has only an event name. The builder stores
 * the value under a key from DefaultStringDecoder.decode, and build() shares that map with the new
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeySeed;

public final class DisplayProfileNotifications extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileNotifications(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // The single short argument is the low 16 bits of KeySeed.key() XORed with a constant.
            this.properties.put(DefaultStringDecoder.decode("", (short) (KeySeed.key() ^ 0xffffb636)), eventName);
            return this;
        }

        public DisplayProfileNotifications build() {
            return new DisplayProfileNotifications(this.properties);
        }

    }

}
