/*
 * Builds an event with name, breadcrumb and title properties in the builder's shared
 * EventProperties map. Each key is returned by an EventNameDecoder or LiteralDecoder method, given
 * two shorts derived from one key provider.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeySeed;
import zs.KeySource;
import zs.LiteralDecoder;

public final class TapWhatsnewCta extends SerializableProperties {

    public EventProperties properties;

    private TapWhatsnewCta(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWhatsnewCtaBuilder {

        public EventProperties properties = new EventProperties();

        public TapWhatsnewCtaBuilder eventName(String value) {
            properties.put(EventNameDecoder.unmask("", (short) (KeySeed.key() ^ -3518), (short) (KeySeed.key() ^ -14076)), value);
            return this;
        }

        public TapWhatsnewCtaBuilder breadcrumb(String value) {
            // Breadcrumb uses unscramble with KeySource shorts, while title below uses decode with
            // KeyProviderA shorts.
            properties.put(LiteralDecoder.unscramble("", (short) (KeySource.key() ^ -3238), (short) (KeySource.key() ^ -22821)), value);
            return this;
        }

        public TapWhatsnewCtaBuilder title(String value) {
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderA.key() ^ -13510), (short) (KeyProviderA.key() ^ -19509)), value);
            return this;
        }

        public TapWhatsnewCta build() {
            return new TapWhatsnewCta(this.properties);
        }

    }
}
