/*
 * A builder for a multi-factor sign-in error event that gathers string values into one
 * EventProperties map, and the built object returns that map. Three setters build their property
 * key inline. They combine a masked 16-bit provider key with the position and, in two of them, an
 * entry taken from KeyTable.KEYS by cycling through it. The fourth passes its literal and key to
 * DefaultStringDecoder. The map is created in the builder's constructor and passed unchanged to
 * the built instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;

public final class ErrorSigninMfa extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private, so construction goes only through build, and the map reference is shared rather
     * than copied.
     */
    private ErrorSigninMfa(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ErrorSigninMfaBuilder {

        public EventProperties properties;

        public ErrorSigninMfaBuilder() {
            properties = new EventProperties();
        }

        public ErrorSigninMfaBuilder attemptsRemaining(String attemptsRemaining) {
            // Decode the property key.
            short key = (short) (KeyBank.nextKey() ^ 0xffffb5be);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // The table entry XORed with key plus index is subtracted; the modulo wraps index
                // so that long literals reuse the table from its start.
                chars[index] = codec.fromValue(value - (table[index % table.length] ^ (key + index)));
                index++;
            }
            properties.put(new String(chars, 0, index), attemptsRemaining);
            return this;
        }

        public ErrorSigninMfaBuilder choice(String choice) {
            // Decode the property key.
            short key = (short) (KeyProviderD.nextKey() ^ 0x3530);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // The offset is twice the key plus the position, added: key 3, index 2 and value
                // 10 give 18.
                chars[index] = codec.fromValue(key + key + index + value);
                index++;
            }
            properties.put(new String(chars, 0, index), choice);
            return this;
        }

        public ErrorSigninMfaBuilder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyBank.nextKey() ^ 0xffffe79d);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // Like attemptsRemaining, but the key is doubled and the masked table term is
                // added rather than subtracted, so the two setters transform in opposite
                // directions.
                chars[index] = codec.fromValue((table[index % table.length] ^ (key + key + index)) + value);
                index++;
            }
            properties.put(new String(chars, 0, index), eventName);
            return this;
        }

        public ErrorSigninMfaBuilder method(String method) {
            // A single masked KeyProviderE value is cut to 16 bits and handed to the decoder along
            // with the literal.
            properties.put(DefaultStringDecoder.decodeMethod("", (short) (KeyProviderE.nextKey() ^ 0x59e5)), method);
            return this;
        }



        /**
         * Instances built from one builder share the same map, so setter calls made after build
         * also change them.
         */
        public ErrorSigninMfa build() {
            return new ErrorSigninMfa(properties);
        }

    }

}
