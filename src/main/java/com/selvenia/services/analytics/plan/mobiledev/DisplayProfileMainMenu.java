/*
 * Holds the property map for one analytics event that has only an event name. The builder keys the
 * value through AmountStringDecoder.unscramble, and build() hands that same EventProperties
 * instance to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayProfileMainMenu extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileMainMenu(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // Both shorts come from KeyBank.key(), each XORed with a different constant and then
            // truncated to 16 bits.
            this.properties.put(AmountStringDecoder.unscramble("", (short) (KeyBank.key() ^ 0xffffe0d2),
                    (short) (KeyBank.key() ^ 0xffffcab3)), eventName);
            return this;
        }

        public DisplayProfileMainMenu build() {
            return new DisplayProfileMainMenu(this.properties);
        }

    }

}
