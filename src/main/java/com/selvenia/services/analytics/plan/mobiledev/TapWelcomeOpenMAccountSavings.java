/*
 * Builds an event with one property, whose key is returned by AmountStringDecoder.unscramble given
 * two shorts derived from KeyProviderA.key(). eventName stores the value in the builder's map, and
 * build() passes that map to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyProviderA;

public final class TapWelcomeOpenMAccountSavings extends SerializableProperties {

    public EventProperties properties;

    private TapWelcomeOpenMAccountSavings(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWelcomeOpenMAccountSavingsBuilder {

        public EventProperties properties = new EventProperties();

        public TapWelcomeOpenMAccountSavingsBuilder eventName(String value) {
            // Unlike the loan event, this calls unscramble instead of decode, with different XOR
            // constants.
            properties.put(AmountStringDecoder.unscramble("", (short) (KeyProviderA.key() ^ -30760), (short) (KeyProviderA.key() ^ -14914)), value);
            return this;
        }

        public TapWelcomeOpenMAccountSavings build() {
            return new TapWelcomeOpenMAccountSavings(this.properties);
        }

    }
}
