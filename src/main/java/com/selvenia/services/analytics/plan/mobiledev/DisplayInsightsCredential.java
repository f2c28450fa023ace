/*
 * Collects the properties of one credential event in a single EventProperties map, exposed through
 * toProperties. Each Builder setter works out its own property key and then puts the caller's
 * value under it. Some setters work the key out inline, shifting each code point of a fixed text
 * through the CodePointCodec picked for it, using seeds taken from a key source XORed with a
 * constant, and sometimes a KeyTable entry. Others hand the text and a seed to a decoder class.
 * Seeds are read again on every call, so a key follows whatever the source returns at that moment.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.DefaultStringDecoder;
import codec.EventProperties;
import codec.KeyBank;
import codec.KeyTable;
import codec.KeyedStringDecoder;
import codec.MaskSource;
import codec.OffsetSource;
import codec.SaltSource;
import codec.SeedSource;

public final class DisplayInsightsCredential extends SerializableProperties {
    public EventProperties properties;

    private DisplayInsightsCredential(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * Setters return this so calls chain. build passes this builder's own map to the constructor
     * rather than a copy, so setters called after build still change every instance built from it.
     */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder accountId(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key
            short seed = (short) (MaskSource.key() ^ 0x72ad);
            // The short casts keep only the low 16 bits of each XOR, so seed and step lie between
            // -32768 and 32767.
            short step = (short) (MaskSource.key() ^ 0x50db);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                short[] table = KeyTable.ENTRIES;
                // The modulo wraps index into the table, so with four entries index 5 reuses entry
                // 1. An empty table would make this throw ArithmeticException.
                short tableKey = table[index % table.length];
                int offset = index * step;
                // Because + binds tighter than ^, and (a & b) + (a | b) equals a + b, this
                // subtracts tableKey ^ (offset + seed). With offset 6 and seed 1 that is tableKey
                // ^ 7.
                codePoints[index] = codec.fromOrdinal(ordinal - (tableKey ^ (offset & seed) + (offset | seed)));
                index = (index & 1) + (index | 1);
            }
            // The array is sized by the char length of the text while the loop fills one slot per
            // code point, so only the first index slots become the key.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder credentialId(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key
            short seed = (short) (SaltSource.key() ^ 0xffffff7e);
            short offset = (short) (SaltSource.key() ^ 0xfffff79a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The two bracketed terms add up to seed + index, so the result is ordinal + seed
                // + index - offset. With seed 4 and index 1 that is ordinal + 5 - offset.
                codePoints[index] = codec.fromOrdinal((seed & index) + (seed | index) + codec.toOrdinal(codePoint) - offset);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder eventName(String value) {
            // Key derivation is left to KeyedStringDecoder, with a seed read from KeyBank at call
            // time.
            properties.put(KeyedStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff88d2)), value);
            return this;
        }

        public DisplayInsightsCredential build() {
            return new DisplayInsightsCredential(properties);
        }

        public Builder institutionDataProvider(String value) {
            properties.put(KeyedStringDecoder.decodeSeeded("", (short) (OffsetSource.key() ^ 0xffff9285)), value);
            return this;
        }

        /**
         * The only setter here that takes a Long, so this property's value is stored as a number
         * rather than text.
         */
        public Builder institutionId(Long value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key; the inner loops add by carry propagation
            short seed = (short) (SaltSource.key() ^ 0xffffd82a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                short[] table = KeyTable.ENTRIES;
                short tableKey = table[index % table.length];
                int sum = seed;
                int carry = seed;
                // XOR gives the sum without carries and the AND shifted left gives the carries, so
                // the loop adds carry to sum. Starting both at seed 3, one round gives 0 with
                // carry 6 and the next gives 6, which is twice the seed. It stops within 32 rounds
                // because each round moves the carry left.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Adds tableKey ^ (2 * seed + index) to the ordinal. With seed 3 and index 1 that
                // is tableKey ^ 7.
                codePoints[index] = codec.fromOrdinal((tableKey ^ sum) + ordinal);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder institutionName(String value) {
            properties.put(DefaultStringDecoder.decode("", (short) (SeedSource.key() ^ 0xfffff685)), value);
            return this;
        }

        public Builder institutionType(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key; the inner loops add by carry propagation
            short seed = (short) (OffsetSource.key() ^ 0xfffff155);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                int sum = seed;
                int carry = seed;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int secondCarry = seed;
                // The second loop adds seed again, and the third adds index, so sum is 3 * seed +
                // index. With seed 2 and index 1 that is 4, then 6, then 7, which is subtracted
                // from the ordinal.
                while (secondCarry != 0) {
                    int partial = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = partial;
                }
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.fromOrdinal(ordinal - sum);
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
