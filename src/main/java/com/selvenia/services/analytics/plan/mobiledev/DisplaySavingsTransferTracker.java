/*
 * Fills a transfer-tracker analytics event's property map through eleven builder setters. They
 * accept strings, a Double amount and a Boolean recurring flag, each stored as given under a key
 * string computed at run time. Some setters call decoder helpers; the rest compute keys inline
 * from an encoded literal, provider-derived shorts and, in places, the shared key table. Setters
 * may be called in any order and repeated. build checks nothing and passes the builder's map
 * itself to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AltStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;

public final class DisplaySavingsTransferTracker extends SerializableProperties {
    public EventProperties properties;

    private DisplaySavingsTransferTracker(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public Builder amount(Double value) {
            // The key comes from EventNameDecoder.decodeWithKeys with two KeyProviderA-derived
            // shorts; the Double is stored boxed as passed.
            this.properties.put(EventNameDecoder.decodeWithKeys("", (short) (KeyProviderA.key() ^ 0xffffdbd5), (short) (KeyProviderA.key() ^ 0xffffa554)), value);
            return this;
        }

        public Builder appRegion(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderB.key() ^ 0xffffa0b7);
            short step = (short) (KeyProviderB.key() ^ 0xffff8c35);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Precedence makes the subtracted amount (index * step) ^ key, so position 0
                // subtracts key alone.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
                // Equivalent to index + 1, since (a & b) + (a | b) is a + b.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplaySavingsTransferTracker build() {
            return new DisplaySavingsTransferTracker(this.properties);
        }

        public Builder date(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.key() ^ 0x221c);
            short step = (short) (KeyProviderE.key() ^ 0x33ac);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[index % table.length];
                int scaled = index * step;
                // Subtracts tableKey ^ (index * step + key); the AND/OR pair is just their sum.
                codePoints[index] = codec.encode(decoded - (tableKey ^ (scaled & key) + (scaled | key)));
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderA.key() ^ 0xffff9796);
            short offset = (short) (KeyProviderA.key() ^ 0xffffa240);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = (key & index) + (key | index);
                // The result is decoded + key + index - offset; for key 10, index 1 and offset 4
                // that adds 7.
                codePoints[index] = codec.encode((shift & decoded) + (shift | decoded) - offset);
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder frequency(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.key() ^ 0x7f5b);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                // The offset is table entry ^ (key + index), repeating the table every
                // table.length positions.
                codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ (key & index) + (key | index)));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder fromAccountType(String value) {
            // Key computed by AltStringDecoder from the literal and a KeyProviderA-derived short.
            this.properties.put(AltStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffff8aba)), value);
            return this;
        }

        public Builder recurring(Boolean value) {
            // The Boolean is stored as the object passed; the key comes from DefaultStringDecoder.
            this.properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffff98ee)), value);
            return this;
        }

        public Builder toAccountType(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.key() ^ 0xffff9871);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Carry addition gives sum = key + index, which is added to each decoded code
                // point.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.encode(sum + decoded);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder transferStatus(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.key() ^ 0xffffe562);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // The first loop doubles key; adding key again makes total 3 * key.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = sum + key;
                // Adds index, so the subtracted amount is 3 * key + index; key 5 at index 2 gives
                // 17.
                int indexCarry = index;
                while (indexCarry != 0) {
                    int partial = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = partial;
                }
                codePoints[index] = codec.encode(decoded - total);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder transferType(String value) {
            // Key computed by EventNameDecoder.decodeAlternate with a KeyProviderD-derived short.
            this.properties.put(EventNameDecoder.decodeAlternate("", (short) (KeyProviderD.key() ^ 0x2b36)), value);
            return this;
        }
    }
}
