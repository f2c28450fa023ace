/*
 * Builds an event map through a Builder with seven setters, and each one works out its property
 * key at runtime and stores the value under it. Five setters shift the code points of a literal
 * through CodePointCodec, and two of those also mix in a value cycled from the shared
 * KeyTable.KEYS array. The other two ask EventNameDecoder and ArgStringDecoder for their keys.
 * build() wraps the builder's own map without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderG;
import zs.KeyProviderF;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayIlUnlink extends SerializableProperties {
    public EventProperties properties;

    private DisplayIlUnlink(EventProperties properties) {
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

        public Builder credentialId(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x4500);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                short[] table = KeyTable.KEYS;
                // The table is read at position modulo its length, so with 4 entries index 5 reads
                // entry 1; an empty table would make % throw ArithmeticException.
                short tableKey = table[index % table.length];
                // tableKey is XORed with key + index, computed in int, so the amount subtracted
                // changes with both the cycled entry and the position.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (key + index)));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder eventName(String value) {
            short key = (short) (KeyProviderF.key() ^ 0xffff9aed);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // key + key + index is int arithmetic, so doubling a large key does not wrap: key
                // 20000 at index 0 adds 40000.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder institutionDataProvider(String value) {
            short key = (short) (KeyProviderG.key() ^ 0xffffa1da);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                // Uses the same table cycle as credentialId, but the result is added rather than
                // subtracted, and the XOR is taken against twice the key plus the position.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (tableKey ^ (key + key + index)));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * The value is a boxed Long stored as given, so a null argument reaches
         * EventProperties.put unchanged.
         */
        public Builder institutionId(Long value) {
            short key = (short) (KeyProviderE.key() ^ 0x18f6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder institutionName(String value) {
            short key = (short) (KeyProviderE.key() ^ 0x60fb);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Three times the key plus the position is subtracted, so key 100 at index 2
                // lowers the code point by 302.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder institutionType(String value) {
            // Unlike the loop-based setters, this key comes straight from EventNameDecoder, given
            // the literal and one derived short.
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderF.key() ^ 0xffff8cd7)), value);
            return this;
        }

        public Builder product(String value) {
            properties.put(ArgStringDecoder.unmask("", (short) (KeyProviderA.key() ^ 0xffff9563)), value);
            return this;
        }

        public DisplayIlUnlink build(){
            return new DisplayIlUnlink(properties);
        }
    }
}
