/*
 * Collects property values for a change event and wraps them in a TapIcspFeedFrequencyChange; the
 * builder shares its map by reference with the built object. Each key is rebuilt at runtime in one
 * of two ways. One way runs a code-point loop in which positional offsets come from key-derived
 * shorts and, in oldValue, from KeyTable entries. The other way makes a single call to
 * DefaultStringDecoder. Setters return the builder, so calls chain in any order before build().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.DefaultStringDecoder;
import runtime.EventProperties;
import runtime.KeyBank;
import runtime.KeyProviderB;
import runtime.KeyTable;

public final class TapIcspFeedFrequencyChange extends SerializableProperties {
    public EventProperties properties;

    private TapIcspFeedFrequencyChange(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIcspFeedFrequencyChangeBuilder {
        public EventProperties properties = new EventProperties();

        public TapIcspFeedFrequencyChange build() {
            return new TapIcspFeedFrequencyChange(properties);
        }

        public TapIcspFeedFrequencyChangeBuilder eventName(String value) {
            // Both shorts are KeyProviderB's key XORed with different constants and cut to 16 bits
            // by the cast.
            short base = (short) (KeyProviderB.key() ^ 0xffffda71);
            short step = (short) (KeyProviderB.key() ^ 0xffffa2b7);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // base, step and the position are all added. With base 3 and step 5, position 0
                // adds 8 and position 2 adds 10.
                codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) + step);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIcspFeedFrequencyChangeBuilder oldValue(String value) {
            // This key uses KeyBank rather than KeyProviderB, with its own pair of constants.
            short base = (short) (KeyBank.key() ^ 0xfffff759);
            short step = (short) (KeyBank.key() ^ 0xffffc266);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // The table is indexed by index % keys.length, so entries repeat: with four
                // entries, position 5 uses entry 1. A zero-length table would throw
                // ArithmeticException once the loop runs.
                short[] keys = KeyTable.KEYS;
                // The amount added is the table entry XORed with 2*base + index*step. It is
                // computed in int, so it can leave the short range before fromValue receives it.
                codePoints[index] = codec.fromValue((keys[index % keys.length] ^ (base + base + index * step)) + decoded);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIcspFeedFrequencyChangeBuilder newValue(String value) {
            // DefaultStringDecoder.decode takes a single short here, not the base/step pair.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffa282)), value);
            return this;
        }
    }
}
