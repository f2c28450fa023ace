/*
 * Event record with one string property, built through a chained Builder whose map the record
 * shares and returns. The key is decoded inline by shifting each code point by a difference of two
 * OffsetKeySource-derived keys plus its position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.OffsetKeySource;

public final class TapIonbInterstitialCta extends SerializableProperties {
    private TapIonbInterstitialCta(EventProperties eventProperties) {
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
            // Both keys derive from one source value, so only their constants separate them.
            short addKey = (short) (OffsetKeySource.key() ^ 0x712e);
            short subtractKey = (short) (OffsetKeySource.key() ^ 0x767a);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // The net shift is addKey - subtractKey + index, in int, so addKey 10 and
                // subtractKey 4 give 8 at index 2.
                decoded[index] = codec.toCodePoint(addKey + index + codeValue - subtractKey);
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public TapIonbInterstitialCta build() {
            return new TapIonbInterstitialCta(properties);
        }
    }
}
