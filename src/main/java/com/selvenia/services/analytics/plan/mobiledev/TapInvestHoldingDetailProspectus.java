/*
 * Event record with two string properties, built through a chained Builder whose map is handed by
 * reference to the private constructor and returned by toProperties(). Unlike the inline loops in
 * sibling classes, each setter delegates key decoding to EventNameDecoder. The two setters use
 * different decoder methods and key sources.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CharacterKeySource;
import support.EventNameDecoder;
import support.EventProperties;
import support.OffsetKeySource;

public final class TapInvestHoldingDetailProspectus extends SerializableProperties {
    private TapInvestHoldingDetailProspectus(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // The key is decoded on every call with decode and a key taken from
            // CharacterKeySource.
            properties.put(EventNameDecoder.decode("", (short) (CharacterKeySource.key() ^ 0xffffe039)), value);
            return this;
        }

        public Builder ticker(String value) {
            // This setter uses decodeAlt with a key from OffsetKeySource.
            properties.put(EventNameDecoder.decodeAlt("", (short) (OffsetKeySource.key() ^ 0x7877)), value);
            return this;
        }

        /**
         * No property is checked here, so an empty builder still builds.
         */
        public TapInvestHoldingDetailProspectus build() {
            return new TapInvestHoldingDetailProspectus(properties);
        }
    }
}
