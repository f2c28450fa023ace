/*
 * Builds an event with one property, whose key is returned by AmountStringDecoder.decode given two
 * shorts taken from KeyProviderB.key(). The caller's value is stored under it in the builder's
 * map, and build() hands that map to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyProviderB;

public final class TapWelcomeOpenMAccountLoan extends SerializableProperties {

    public EventProperties properties;

    private TapWelcomeOpenMAccountLoan(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWelcomeOpenMAccountLoanBuilder {

        public EventProperties properties = new EventProperties();

        public TapWelcomeOpenMAccountLoanBuilder eventName(String value) {
            // Both shorts come from one provider value XORed with different constants and cut to
            // 16 bits.
            properties.put(AmountStringDecoder.decode("", (short) (KeyProviderB.key() ^ -3630), (short) (KeyProviderB.key() ^ -11516)), value);
            return this;
        }

        public TapWelcomeOpenMAccountLoan build() {
            return new TapWelcomeOpenMAccountLoan(this.properties);
        }

    }
}
