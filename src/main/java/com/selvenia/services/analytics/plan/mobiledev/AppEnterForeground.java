/*
 * Collects string values into an EventProperties map through a fluent Builder and wraps that map
 * in an AppEnterForeground whose toProperties returns it. Each setter first works out the property
 * key at runtime, then puts the caller's value under that key and returns the same builder so
 * calls can be chained. Keys come either from a shared decoder call or from an inline loop that
 * shifts each code point of a source string by an amount built from a KeyProvider-style key()
 * result XORed with a constant. Calling build() hands over the builder's own map rather than a
 * copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import core.KeyProviderA;
import core.KeyTable;
import core.KeyProviderC;
import core.CodePointIterator;
import core.KeyProvider;
import core.LiteralDecoder;
import core.KeyProviderD;
import core.KeyProviderE;
import core.AmountStringDecoder;
import core.CodePointCodec;
import core.EventProperties;
import core.DefaultStringDecoder;
import core.KeyBank;

/**
 * Holds only the map the Builder filled; SerializableProperties callers read it back through
 * toProperties.
 */
public final class AppEnterForeground extends SerializableProperties {

    /**
     * Public and non-final, so code outside the class can swap or mutate the map after build().
     */
    public EventProperties properties;

    private AppEnterForeground(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the stored reference itself, so a later change made through the builder or this
        // field shows up in every caller's view.
        return properties;
    }

    // Each setter decodes its property key at runtime before storing the value.
    public static class Builder {

        public EventProperties properties;

        /**
         * Each Builder starts with its own empty map; setters calling put with an existing key
         * replace or add entries according to EventProperties.
         */
        public Builder() {
            properties = new EventProperties();
        }

        public Builder bundleId(String value) {
            // The int result of key() XORed with the constant is cut to its low 16 bits and
            // sign-extended by the short cast; the other setters derive their keys the same way.
            short key = (short) (KeyProvider.key() ^ 0xfffffb80);
            // The array is sized by the source's char length, and new String below reads only the
            // first index entries, so slots left unfilled are never used.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Shorts are promoted to int here, so the shift is 3*key + index in int
                // arithmetic, with no short overflow; at index 2 the value grows by 3*key + 2
                // before fromValue maps it back through the same codec.
                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                index++;
            }
            // new String(int[], offset, count) throws IllegalArgumentException if any computed
            // value is not a valid code point, so a bad key surfaces here rather than as a wrong
            // property name.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder deviceModel(String value) {
            // The key string comes from the decoder, given the source and two shorts derived from
            // the same provider with different constants.
            properties
                .put(AmountStringDecoder.decode("", (short) (KeyProvider.key() ^ 0xffffc235),
                        (short) (KeyProvider.key() ^ 0xffff88ae)), value);
            return this;
        }

        public Builder language(String value) {
            // Same pattern as deviceModel, but with KeyBank as the key source and LiteralDecoder
            // doing the decoding.
            properties.put(LiteralDecoder.decode("", (short) (KeyBank.key() ^ 0xffffe3d9),
                    (short) (KeyBank.key() ^ 0xfffff346)), value
            );
            return this;
        }

        public Builder os(String value) {
            properties
                .put(DefaultStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffaead)), value);
            return this;
        }

        public Builder customerType(String value) {
            short key = (short) (KeyProviderC.key() ^ 0xfffff7a8);
            short secondKey = (short) (KeyProviderC.key() ^ 0xffff9901);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The net shift is secondKey - key - index, so it drops by one for each later
                // position.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + secondKey);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder appVersion(String value) {
            short key = (short) (KeyProviderE.key() ^ 0x466f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts 2*key + index; at index 0 that is just 2*key.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder buildNumber(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x2cbe);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key + index, the single-key form of the appVersion shift.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder loanStatus(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x3fc6);
            short secondKey = (short) (KeyProviderD.key() ^ 0x2652);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // KeyTable.KEYS is read on every pass; its length must be nonzero, or index %
                // table.length throws ArithmeticException.
                short[] table = KeyTable.KEYS;
                // The table is cycled by position; with a four-entry table, index 5 uses entry 1.
                short mask = table[index % table.length];
                // The parentheses make the XOR apply to the whole index*secondKey + key term; at
                // index 3 the code point drops by mask ^ (3*secondKey + key).
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (index * secondKey + key)));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder region(String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffb49a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds 2*key + index, so each position is offset one more than the one before it.
                codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder firstName(String value) {
            short key = (short) (KeyProviderC.key() ^ 0xffffef61);
            short secondKey = (short) (KeyProviderC.key() ^ 0xffffc318);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - secondKey);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder deviceName(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x4e6e);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // XOR with index changes only key's low bits: index 0 subtracts key unchanged, and
                // index 1 subtracts key with its lowest bit flipped.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder locale(String value) {
            short key = (short) (KeyProviderE.key() ^ 0x5bfd);
            short secondKey = (short) (KeyProviderE.key() ^ 0x16df);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Reordered, this is value + (key - secondKey) + index, an offset that rises by
                // one per position.
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - secondKey);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder device(String value) {
            short key = (short) (KeyBank.key() ^ 0xffff8738);
            short secondKey = (short) (KeyBank.key() ^ 0xffffa29c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // At index 0 the product is zero, so the shift is key itself; later positions mix
                // index*secondKey into key by XOR.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + ((index * secondKey) ^ key));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder eventName(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x34be);
            short secondKey = (short) (KeyProviderD.key() ^ 0x2f6f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                short[] table = KeyTable.KEYS;
                short mask = table[index % table.length];
                // Combines the cycled table entry with 2*key + index*secondKey, then adds the
                // result instead of subtracting it.
                int shift = mask ^ (key + key + index * secondKey);
                codePoints[index] = codec.fromValue(shift + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public AppEnterForeground build() {
            // Passes the builder's map by reference, so setter calls made after build() still
            // change the built object.
            return new AppEnterForeground(properties);
        }
    }
}
