/*
 * Event record with a single property, set through a chained Builder that decodes its key with
 * EventNameDecoder.decodePair.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.EventNameDecoder;
import support.EventProperties;
import support.OffsetKeySource;

public final class TapInvestXfrCreate extends SerializableProperties {
    private TapInvestXfrCreate(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        /**
         * Unlike the string setters in sibling classes, this one accepts any Object, which is
         * stored as given.
         */
        public Builder eventName(Object value) {
            // decodePair receives two keys drawn from the same OffsetKeySource value XORed with
            // different constants.
            properties.put(EventNameDecoder.decodePair("", (short) (OffsetKeySource.key() ^ 0x1b08),
                    (short) (OffsetKeySource.key() ^ 0x1bd5)), value);
            return this;
        }

        public TapInvestXfrCreate build() {
            return new TapInvestXfrCreate(properties);
        }
    }
}
