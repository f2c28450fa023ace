/*
 * Builds an analytics event whose single setter gets its property name from DefaultStringDecoder.
 * It stores the caller's value in the EventProperties map shared with the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.EventProperties;
import zs.DefaultStringDecoder;

public final class DisplayLoanEnrollApAddExtAcct extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanEnrollApAddExtAcct(EventProperties properties) {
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

        public DisplayLoanEnrollApAddExtAcct build() {
            return new DisplayLoanEnrollApAddExtAcct(properties);
        }

        public Builder eventName(String val) {
            // The decoder receives the source string and one short key, the KeyProviderB key XORed
            // with a constant and kept to 16 bits.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffff89ff)), val);
            return this;
        }
    }
}
