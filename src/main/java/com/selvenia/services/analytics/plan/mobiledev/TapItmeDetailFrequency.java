/*
 * Event record with two string properties, each with its own inline key-decoding loop built from a
 * different key source and formula. The chained Builder hands its map by reference to the record,
 * which returns it from toProperties(). Neither property is required by build().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CharacterKeySource;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyTable;

public final class TapItmeDetailFrequency extends SerializableProperties {
    private TapItmeDetailFrequency(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder currentValue(String value) {
            // The key is taken from CharacterKeySource and truncated to a short.
            short key = (short) (CharacterKeySource.key() ^ 0xffffedaa);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // The added shift is twice the key plus the index, so key 7 gives 15 at index 1.
                decoded[index] = codec.toCodePoint(key + key + index + codeValue);
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public Builder eventName(String value) {
            // This key comes from KeyBank rather than CharacterKeySource, so the two setters
            // depend on different sources.
            short key = (short) (KeyBank.key() ^ 0xffffcad0);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The mask XORs a cycling table entry with 2 * key + index, which is the same
                // formula TapInvestHoldingDetailChart uses with another key source.
                int mask = keys[index % keys.length] ^ (key + key + index);
                decoded[index] = codec.toCodePoint(mask + codeValue);
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public TapItmeDetailFrequency build() {
            return new TapItmeDetailFrequency(properties);
        }
    }
}
