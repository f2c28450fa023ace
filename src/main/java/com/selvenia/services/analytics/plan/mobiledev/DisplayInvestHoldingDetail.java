/*
 * Builds one event as an EventProperties map with an eventName entry and a ticker entry. Both
 * setters work out their keys inline by adding to each code point's ordinal through the
 * CodePointCodec picked for it. eventName adds a KeyTable entry XORed with twice the ShiftSource
 * seed plus the index. ticker adds the MaskSource seed plus the index. The adds are spelled as
 * carry loops or as (a & b) + (a | b), which both equal a + b.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventProperties;
import codec.KeyTable;
import codec.MaskSource;
import codec.ShiftSource;

public final class DisplayInvestHoldingDetail extends SerializableProperties {
    public EventProperties properties;

    private DisplayInvestHoldingDetail(EventProperties properties) {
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
            short seed = (short) (ShiftSource.key() ^ 0xffffd2a5);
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
                // Starting sum and carry both at seed doubles it, for example 3 becomes 6. The
                // next loop adds index, so with index 1 sum is 7.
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
                int mixed = tableKey ^ sum;
                // (mixed & ordinal) + (mixed | ordinal) equals mixed + ordinal. With mixed 6 and
                // ordinal 3 that is 2 + 7 = 9.
                codePoints[index] = codec.fromOrdinal((mixed & ordinal) + (mixed | ordinal));
                int increment = 1;
                // Adds one to index through carry propagation, so index stays equal to the number
                // of slots filled.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInvestHoldingDetail build() {
            return new DisplayInvestHoldingDetail(properties);
        }

        public Builder ticker(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key; the inner loop adds by carry propagation
            short seed = (short) (MaskSource.key() ^ 0x1154);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                int sum = seed;
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Adds seed + index to the ordinal in split form. With seed 1, index 2 and ordinal
                // 5, (3 & 5) + (3 | 5) is 1 + 7 = 8.
                codePoints[index] = codec.fromOrdinal((sum & ordinal) + (sum | ordinal));
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
