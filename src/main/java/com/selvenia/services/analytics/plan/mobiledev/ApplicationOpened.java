/*
 * Gathers five event values, four strings and one Boolean, into an EventProperties map through a
 * Builder, then wraps the map in an ApplicationOpened that exposes it through toProperties. Three
 * setters get their key from a decoder class called with one or two shorts derived from a key
 * provider. The other two compute it inline by shifting code points, and build() hands over the
 * same map reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import core.KeyProviderA;
import core.KeyProviderB;
import core.CodePointIterator;
import core.ArgStringDecoder;
import core.KeyProviderD;
import core.KeyProviderE;
import core.AmountStringDecoder;
import core.CodePointCodec;
import core.EventProperties;
import core.DefaultStringDecoder;

public final class ApplicationOpened extends SerializableProperties {

    public EventProperties properties;

    private ApplicationOpened(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    // Each setter decodes its property key at runtime before storing the value.
    public static class Builder {

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder version(String value) {
            // Uses the alternate entry point of AmountStringDecoder with two shorts derived from
            // KeyProviderE.
            properties.put(AmountStringDecoder.decodeAlternate("", (short) (KeyProviderE.key() ^ 0x6961),
                    (short) (KeyProviderE.key() ^ 0x42fe)), value);
            return this;
        }

        public Builder build(String value) {
            // This build(String) only stores a value; the no-argument build() below is the method
            // that creates the event.
            properties.put(ArgStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffe909)), value);
            return this;
        }

        public Builder referringApplication(String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffc4d9);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds 3*key + index, so at index 0 the shift is 3*key.
                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder fromBackground(Boolean value) {
            // The Boolean is stored as an object, so a null argument is passed to put unchanged.
            properties.put(DefaultStringDecoder.decodeAlternate("", (short) (KeyProviderB.key() ^ 0xffffedfb)), value);
            return this;
        }

        public Builder url(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x7c5);
            short secondKey = (short) (KeyProviderD.key() ^ 0x20a8);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The net shift is secondKey - key - index, the same form as customerType in the
                // foreground event.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + secondKey);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public ApplicationOpened build() {
            // Setter calls made after build() still alter this object's properties.
            return new ApplicationOpened(properties);
        }
    }
}
