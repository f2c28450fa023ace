/*
 * Builds a carousel-dismiss analytics event whose key strings and error message all come from
 * AmountStringDecoder, each decoded with two shorts derived from a KeyProvider seed. eventName
 * stores the caller's value under its decoded key. build wraps the builder's map only when get
 * finds a property under the decoded required key.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.EventProperties;
import zs.KeyProviderB;
import zs.KeyProviderD;
import zs.KeyProviderShared;

public final class TapCkgCActCarouselDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCActCarouselDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putString(AmountStringDecoder.decodeKey("", (short) (KeyProviderB.seed() ^ 0xfffff906), (short) (KeyProviderB.seed() ^ 0xffff8c34)), eventName);
            return this;
        }

        public TapCkgCActCarouselDismiss build() {
            // When the lookup returns null, build throws IllegalArgumentException instead of
            // returning an event without that property.
            if (properties.get(AmountStringDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x204a), (short) (KeyProviderD.seed() ^ 0x76f1))) == null)
                throw new IllegalArgumentException(AmountStringDecoder.decodeMessage("", (short) (KeyProviderShared.seed() ^ 0xffffd6ab), (short) (KeyProviderShared.seed() ^ 0xffff9f92)));
            return new TapCkgCActCarouselDismiss(properties);
        }
    }
}
