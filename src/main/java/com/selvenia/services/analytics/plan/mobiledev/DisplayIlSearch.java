/*
 * Builds an event record as a property map: a Builder collects key-value pairs into one
 * EventProperties, and build() hands that same map to the private constructor, which
 * toProperties() then returns. Each setter first works out its property key at runtime and then
 * puts the caller's value under that key. eventName and product get the key by shifting each code
 * point of a literal through CodePointCodec by an amount that depends on its position, and
 * targetEnrollment gets it from SimpleStringDecoder. Setters can be called in any order, and each
 * returns the builder for chaining.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderF;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SimpleStringDecoder;

public final class DisplayIlSearch extends SerializableProperties {
    public EventProperties properties;

    /**
     * Stores the map by reference, so a builder that is still used after build() keeps changing
     * this instance.
     */
    private DisplayIlSearch(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder eventName(String value) {
            // The cast keeps only the low 16 bits of the XOR, and the shift at position i is key ^
            // i, so with key 5 the character at index 2 moves up by 7.
            short key = (short) (KeyProviderE.key() ^ 0x43ae);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (key ^ index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder product(String value) {
            short key = (short) (KeyProviderF.key() ^ 0xffffb2fe);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder targetEnrollment(String value) {
            properties.put(SimpleStringDecoder.decode("", (short) (KeyProviderD.key() ^ 0x7bcf)), value);
            return this;
        }

        public DisplayIlSearch build(){
            return new DisplayIlSearch(properties);
        }
    }
}
