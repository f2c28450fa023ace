/*
 * Fills an active-promo analytics event's property map through two builder setters. Each setter
 * computes its key with AmountStringDecoder from an encoded literal and two shorts derived from
 * one provider key. build adds no checks and passes the builder's own map to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderF;

public final class DisplaySavingsActivePromo extends SerializableProperties {
    public EventProperties properties;

    private DisplaySavingsActivePromo(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplaySavingsActivePromo build() {
            return new DisplaySavingsActivePromo(this.properties);
        }

        public Builder offer(String value) {
            // offer uses decodeAlternate with KeyProviderF-derived shorts, while eventName uses
            // decode with KeyBank-derived ones.
            this.properties.put(AmountStringDecoder.decodeAlternate("", (short) (KeyProviderF.key() ^ 0xffff8855), (short) (KeyProviderF.key() ^ 0xfffffd62)), value);
            return this;
        }

        public Builder eventName(String value) {
            this.properties.put(AmountStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffd43f), (short) (KeyBank.key() ^ 0xffff8168)), value);
            return this;
        }
    }
}
