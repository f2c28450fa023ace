/*
 * Builds an analytics event through a fluent Builder whose eventName and accountId setters each
 * work out their property key inline and store the caller's string under it. eventName adds key
 * and position to each code point value and then takes off a seed-derived offset. accountId
 * instead subtracts a KeyTable entry mixed with a position-scaled multiplier and key. build wraps
 * the builder's own map, which toProperties later returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderC;
import zs.KeyProviderE;
import zs.KeyTable;

public final class TapCardCreatePmt extends SerializableProperties {

    public EventProperties properties;

    private TapCardCreatePmt(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.seed() ^ 0x207d);
            short offset = (short) (KeyProviderE.seed() ^ 0x74c3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // sum = key + i + value, done with bit operations
                int sum = (key & i) + (key | i);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // offset is subtracted after the full sum, so the final value is key + i + value −
                // offset.
                codePoints[i] = codec.fromValue(sum - offset);
                i = (i & 1) + (i | 1);
            }
            properties.putString(new String(codePoints, 0, i), eventName);
            return this;
        }

        public Builder accountId(String accountId) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.seed() ^ 0xffffc9da);
            short multiplier = (short) (KeyProviderC.seed() ^ 0xffffd139);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                // Java binds + before ^, so this subtracts table[i % table.length] ^ (i *
                // multiplier + key). The modulo wraps the index, so strings longer than
                // KeyTable.VALUES reuse its entries from the start.
                codePoints[i] = codec.fromValue(value - (table[i % table.length] ^ i * multiplier + key));
                i = (i & 1) + (i | 1);
            }
            properties.putString(new String(codePoints, 0, i), accountId);
            return this;
        }

        public TapCardCreatePmt build() {
            return new TapCardCreatePmt(properties);
        }
    }
}
