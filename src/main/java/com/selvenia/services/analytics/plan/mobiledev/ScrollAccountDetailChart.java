/*
 * Builds the property map for a chart-scroll event with six string fields. Each setter makes one
 * decoder call on a short derived from a provider key and puts the value under the returned name.
 * hasActiveOffers takes a String, so its value is stored as text. build wraps the builder's own
 * map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.KeyProviderA;
import codec.KeyProviderC;
import codec.ArgStringDecoder;
import codec.EventNameDecoder;
import codec.AmountStringDecoder;
import codec.EventProperties;
import codec.KeyedStringDecoder;
import codec.KeyBank;

/**
 * The constructor is private, and the public field exposes the map shared with the builder.
 */
public final class ScrollAccountDetailChart extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    private ScrollAccountDetailChart(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public static class ScrollAccountDetailChartBuilder {
        public EventProperties properties = new EventProperties();

        public ScrollAccountDetailChartBuilder hasActiveOffers(String hasActiveOffers) {
            // The decoder gets the KeyBank value XORed with a constant, narrowed to short.
            properties.put(ArgStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff94ea)), hasActiveOffers);
            return this;
        }

        public ScrollAccountDetailChartBuilder accountType(String accountType) {
            properties.put(ArgStringDecoder.unscramble("", (short) (KeyProviderA.key() ^ 0xffffc0a8)), accountType);
            return this;
        }

        public ScrollAccountDetailChartBuilder eventName(String eventName) {
            properties.put(KeyedStringDecoder.decode("",
                    (short) (KeyProviderA.key() ^ 0xffffb136)), eventName);
            return this;
        }

        public ScrollAccountDetailChartBuilder accountId(String accountId) {
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffed1a)), accountId);
            return this;
        }

        public ScrollAccountDetailChartBuilder accountStatus(String accountStatus) {
            // This setter uses KeyProviderC, while its siblings here use KeyProviderA or KeyBank.
            // Each name depends only on its own provider and constant.
            properties.put(EventNameDecoder.unscramble("", (short) (KeyProviderC.key() ^ 0xfffff47c)), accountStatus);
            return this;
        }

        public ScrollAccountDetailChartBuilder institutionName(String institutionName) {
            // Two shorts from the same provider value, XORed with different constants, are passed
            // together to AmountStringDecoder.unscramble.
            properties.put(AmountStringDecoder.unscramble("", (short) (KeyProviderA.key() ^ 0xffffbf81), (short) (KeyProviderA.key() ^ 0xffff90d3)),
                    institutionName);
            return this;
        }

        /**
         * Shares the builder's map with the new event instead of copying it.
         */
        public ScrollAccountDetailChart build() {
            return new ScrollAccountDetailChart(properties);
        }
    }
}
