/*
 * Builds one event as an EventProperties map with an eventName entry and a services entry. Each
 * setter works out its key inline, moving each code point of fixed text by an amount built from a
 * seed and the index, with the adds done as XOR-and-carry loops. Seeds come from SaltSource or
 * TweakSource at call time. services stores a serialized form of the list, not the list itself.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventProperties;
import codec.KeyTable;
import codec.SaltSource;
import codec.TweakSource;

public final class DisplayInterstitialServicesIssue extends SerializableProperties {
    public EventProperties properties;

    private DisplayInterstitialServicesIssue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key; the inner loops add by carry propagation
            short seed = (short) (SaltSource.key() ^ 0xffffffe0);
            short offset = (short) (SaltSource.key() ^ 0xffffe611);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                int sum = seed;
                int addend = index;
                // Adds index to seed bit by bit. With seed 4 and index 3, 100 ^ 011 is 7 with no
                // carry, so the loop ends after one round.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Result is ordinal + seed + index - offset, so seed 4, index 3 and offset 2 move
                // the ordinal up by 5.
                codePoints[index] = codec.fromOrdinal(sum + ordinal - offset);
                int increment = 1;
                // Adds one to index with the same carry loop. From 3, it goes to 2 with carry 2,
                // then 0 with carry 4, then 4 with no carry.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInterstitialServicesIssue build() {
            return new DisplayInterstitialServicesIssue(properties);
        }

        public Builder services(List<String> value) {
            // The value put in the map is whatever serializeList returns, and the caller's list
            // object is not stored.
            List serializedValue = TypewriterUtils.serializeList(value);
            EventProperties properties = this.properties;
            // decode the obfuscated property key; the inner loop adds by carry propagation
            short seed = (short) (TweakSource.key() ^ 0x7fc);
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
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Subtracts tableKey ^ (seed + index), with the table index wrapping modulo its
                // length. With seed 4 and index 3 that is tableKey ^ 7.
                codePoints[index] = codec.fromOrdinal(ordinal - (tableKey ^ sum));
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), serializedValue);
            return this;
        }
    }
}
