/*
 * Wraps one analytics event's EventProperties for toProperties. Builder.eventName stores the name
 * under a decoded key. build throws IllegalArgumentException when get on a decoded key returns
 * null; otherwise it hands its own EventProperties reference to the product, so later builder
 * calls still change that product.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.KeyMask;
import support.KeySource;
import support.KeyHolder;
import support.EventNameDecoder;
import support.EventProperties;
import support.TextDecoder;

public final class DisplayCkgCDmgSuccess extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCDmgSuccess(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            // The (short) cast keeps only the low 16 bits of the XOR, so a key() of 0x0001 gives
            // 0x79fe.
            properties.putProperty(TextDecoder.decode("", (short) (KeyHolder.key() ^ 0x79ff)), eventName);

            return this;
        }

        public DisplayCkgCDmgSuccess build() {
            if (properties.get(EventNameDecoder.decode("", (short) (KeySource.key() ^ 0xffffa425))) == null) {
                throw new IllegalArgumentException(ArgStringDecoder.decode("", (short) (KeyMask.key() ^ 0xfffff830)));
            }

            return new DisplayCkgCDmgSuccess(properties);
        }
    }
}
