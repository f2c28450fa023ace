/*
 * Holds the property map for one analytics event that has only an event name. The builder keys the
 * value through LiteralDecoder.unscramble, and build() gives its own map instance to the private
 * constructor, so both refer to one object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;
import zs.KeyBank;
import zs.LiteralDecoder;

public final class DisplayManualAcctRmvPopup extends SerializableProperties {
    public EventProperties properties;

    private DisplayManualAcctRmvPopup(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // Each short is the low 16 bits of KeyBank.key() XORed with its own constant.
            this.properties.put(LiteralDecoder.unscramble("", (short) (KeyBank.key() ^ 0xffffdbcf),
                    (short) (KeyBank.key() ^ 0xfffff2fe)), eventName);
            return this;
        }

        public DisplayManualAcctRmvPopup build() {
            return new DisplayManualAcctRmvPopup(this.properties);
        }

    }

}
