/*
 * Fills an EventProperties map with four string values through a Builder and wraps the map in an
 * ApplicationUpdated. Three setters derive their key inline by shifting each code point of a
 * source string with one or two shorts taken from KeyBank, KeyProviderA or KeySource. The fourth
 * asks LiteralDecoder's alternate entry point for its key. build() passes the builder's map along
 * by reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import core.KeyProviderA;
import core.CodePointIterator;
import core.KeySource;
import core.KeyProvider;
import core.LiteralDecoder;
import core.CodePointCodec;
import core.EventProperties;
import core.KeyBank;

public final class ApplicationUpdated extends SerializableProperties {

    public EventProperties properties;

    private ApplicationUpdated(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the stored map directly, shared with the Builder that made it.
        return properties;
    }

    // Each setter decodes its property key at runtime before storing the value.
    public static class Builder {

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder previousBuild(String value) {
            short key = (short) (KeyBank.key() ^ 0xffffa5c5);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key ^ index, so only the low bits of the shift change as the position
                // advances.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Overload of the no-argument build(); this one stores a value and returns the Builder.
         */
        public Builder build(String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffe3f5);
            short secondKey = (short) (KeyProviderA.key() ^ 0xfffff290);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The net shift is key + secondKey + index, added to each code point.
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + secondKey);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder previousVersion(String value) {
            // Two shorts from KeyProvider, each XORed with a different constant, go to the
            // alternate LiteralDecoder entry point.
            properties.put(LiteralDecoder.decodeAlternate("", (short) (KeyProvider.key() ^ 0xfffffc33),
                    (short) (KeyProvider.key() ^ 0xfffff5f2)), value);
            return this;
        }

        public Builder version(String value) {
            short key = (short) (KeySource.key() ^ 0xffffc69a);
            short secondKey = (short) (KeySource.key() ^ 0xffffbf30);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key + secondKey + index; at index 2 the drop is key + secondKey + 2.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - secondKey);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public ApplicationUpdated build() {
            // The event shares the builder's map, so keep using a Builder only until build() is
            // called.
            return new ApplicationUpdated(properties);
        }
    }
}
