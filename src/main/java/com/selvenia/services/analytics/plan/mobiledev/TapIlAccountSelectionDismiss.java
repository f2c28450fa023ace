/*
 * Collects event name and product values for a dismiss event and wraps them in a
 * TapIlAccountSelectionDismiss that shares the builder's map. Each key comes from one unmask call
 * that receives a literal and a short taken from a key provider.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.DefaultStringDecoder;
import runtime.EventProperties;
import runtime.FallbackStringDecoder;
import runtime.KeyBank;
import runtime.KeyRing;

public final class TapIlAccountSelectionDismiss extends SerializableProperties {
    public EventProperties properties;

    private TapIlAccountSelectionDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIlAccountSelectionDismissBuilder {
        public EventProperties properties = new EventProperties();

        public TapIlAccountSelectionDismiss build() {
            return new TapIlAccountSelectionDismiss(properties);
        }

        public TapIlAccountSelectionDismissBuilder eventName(String value) {
            // KeyRing's key XORed with a constant, truncated by the cast, is the only extra input
            // to unmask.
            properties.put(FallbackStringDecoder.unmask("", (short) (KeyRing.key() ^ 0xffffb675)), value);
            return this;
        }

        public TapIlAccountSelectionDismissBuilder product(String value) {
            // This key uses DefaultStringDecoder with a KeyBank-derived short instead.
            properties.put(DefaultStringDecoder.unmask("", (short) (KeyBank.key() ^ 0xffffdf6f)), value);
            return this;
        }
    }
}
