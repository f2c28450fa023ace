/*
 * Holds the property map for one analytics event that has only an event name. The builder stores
 * the value under a key from LiteralDecoder.decode, and build() passes that same map to the
 * private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;
import zs.KeySeed;
import zs.LiteralDecoder;

public final class DisplayManualAcctDetail extends SerializableProperties {
    public EventProperties properties;

    private DisplayManualAcctDetail(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // Both shorts keep the low 16 bits of KeySeed.key() XORed with different constants.
            this.properties.put(LiteralDecoder.decode("", (short) (KeySeed.key() ^ 0xffffc7c9),
                    (short) (KeySeed.key() ^ 0xffffaec7)), eventName);
            return this;
        }

        public DisplayManualAcctDetail build() {
            return new DisplayManualAcctDetail(this.properties);
        }

    }

}
