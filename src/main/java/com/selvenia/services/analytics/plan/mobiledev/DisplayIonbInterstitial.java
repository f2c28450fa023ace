/*
 * Builds one event's property map through a single eventName setter. That setter adds a seeded
 * key, a seeded offset and the position to each code point of a literal, all from KeyLedger.
 * build() wraps the map with no checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyLedger;

public final class DisplayIonbInterstitial extends SerializableProperties {

    public EventProperties properties;

    private DisplayIonbInterstitial(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayIonbInterstitial build() {
            return new DisplayIonbInterstitial(properties);
        }

        public Builder eventName(String value) {
            short key = (short) (KeyLedger.seed() ^ 0xffff8938);
            // Both shorts are widened to int in the sum below, so their total cannot wrap at 16
            // bits.
            short offset = (short) (KeyLedger.seed() ^ 0xffff8f0c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // Every term is added, so key 7 and offset 3 at index 2 raise the code by 12.
                codePoints[index] = codec.encode(key + index + code + offset);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
