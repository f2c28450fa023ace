/*
 * Wraps the EventProperties map of one analytics event through a Builder. Here every key and
 * message comes from the decoder classes in zs, each fed a literal and 16-bit keys from KeyShift,
 * KeyNonce or KeyPad. build throws IllegalArgumentException unless the key it computes maps to a
 * non-null value.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyNonce;
import zs.KeyPad;
import zs.KeyShift;
import zs.LiteralDecoder;

public final class TapCkgCDnrAddressAdd extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCDnrAddressAdd(EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.put(EventNameDecoder.decode("", (short) (KeyShift.value() ^ 0x603c), (short) (KeyShift.value() ^ 0x668d)), eventName);
            return this;
        }

        public TapCkgCDnrAddressAdd build() {
            // A null lookup result, whether the entry is absent or null, throws before any event
            // is created, so an instance always comes from a passing check.
            if (properties.get(DefaultStringDecoder.unscramble("", (short) (KeyNonce.value() ^ 0xffffa84f))) == null) {
                throw new IllegalArgumentException(LiteralDecoder.decode("", (short) (KeyPad.value() ^ 0x2a68), (short) (KeyPad.value() ^ 0x3eab)));
            }

            // Passes the builder's own map, so the event and the builder share it.
            return new TapCkgCDnrAddressAdd(properties);
        }
    }
}
