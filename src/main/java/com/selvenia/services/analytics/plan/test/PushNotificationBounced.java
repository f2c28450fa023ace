/*
 * Builds a push-bounce event. Each setter calls a decoder helper with a 16-bit key derived from a
 * key provider, uses the result as the property key, and stores the caller's value under it in the
 * builder's map. Setters may be called in any order. build() wraps that same map without
 * validation, so later builder calls still alter the event.
 */
package com.selvenia.services.analytics.plan.test;

import zs.ArgStringDecoder;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeySeed;
import zs.KeySource;
import zs.LiteralDecoder;
import zs.SimpleStringDecoder;

public final class PushNotificationBounced extends SerializableProperties {
    public EventProperties properties;

    private PushNotificationBounced(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder action(String action) {
            // Two keys are derived from the same provider value with different constants.
            properties.put(ArgStringDecoder.unmask("", (short) (KeyProviderD.key() ^ 0x1211),
                    (short) (KeyProviderD.key() ^ 0x4652)), action);
            return this;
        }

        public Builder pushCampaignContent(String pushCampaignContent) {
            properties.put(LiteralDecoder.unscramble("", (short) (KeySeed.key() ^ 0xffff842c),
                    (short) (KeySeed.key() ^ 0xffffc0aa)), pushCampaignContent);
            return this;
        }

        public Builder pushCampaignMedium(String pushCampaignMedium) {
            properties.put(SimpleStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x3d3)), pushCampaignMedium);
            return this;
        }

        public Builder pushCampaignName(String pushCampaignName) {
            properties.put(SimpleStringDecoder.unmask("", (short) (KeyBank.key() ^ 0xffffc79b)), pushCampaignName);
            return this;
        }

        public Builder pushCampaignSource(String pushCampaignSource) {
            properties.put(DefaultStringDecoder.unscramble("", (short) (KeySource.key() ^ 0xffffbb76)),
                    pushCampaignSource);
            return this;
        }

        public PushNotificationBounced build() {
            // No field is required; the event receives the builder's map by reference.
            return new PushNotificationBounced(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
