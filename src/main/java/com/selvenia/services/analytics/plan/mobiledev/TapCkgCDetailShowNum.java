/*
 * Builds a ShowNum analytics event. ShowNumBuilder collects values into one EventProperties map,
 * and stores each value under a key string computed at call time from a literal and numbers taken
 * from the KeyProvider classes. eventName and state may be called in any order before build().
 * build() computes two keys and throws IllegalArgumentException with a computed message when the
 * lookup of either key returns null. The built event and the builder hold the same EventProperties
 * instance, so entries put through the builder after build() also appear in toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyProviderMask;
import support.KeyProviderNonce;
import support.KeyProviderPad;
import support.KeyProviderSeed;
import support.KeyProviderShift;
import support.KeyTable;
import support.LiteralDecoder;

/**
 * Instances come from ShowNumBuilder.build(), because the constructor is private; the event
 * exposes its map through toProperties().
 */
public final class TapCkgCDetailShowNum extends SerializableProperties {

    public static class ShowNumBuilder {

        /**
         * This field is public and mutable, so callers can put entries directly. build() checks
         * this instance and then hands the same instance to the event.
         */
        public EventProperties properties = new EventProperties();

        public ShowNumBuilder() {

        }

        public ShowNumBuilder eventName(String name) {

            // The name is stored under a key from ArgStringDecoder.decode. That call gets two
            // shorts, each made by XORing KeyProviderSeed.key() with a constant; the cast keeps
            // only the low 16 bits.
            properties.putProperty(ArgStringDecoder.decode("", (short) (KeyProviderSeed.key() ^ 0xffffde76), (short) (KeyProviderSeed.key() ^ 0xffffc60f)), name);

            return this;
        }

        public ShowNumBuilder state(Boolean state) {

            // Decode the property key
            short key = (short) (KeyProviderShift.key() ^ 0x7dfa);
            // key and offset both come from KeyProviderShift.key(), so a change in that provider
            // shifts both values together.
            short offset = (short) (KeyProviderShift.key() ^ 0x282f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                // This adds index to key with a carry loop. XOR gives the sum without carries, and
                // AND shifted left gives the carries; the loop repeats until no carry remains. For
                // example, 5 + 3 runs 6/2, then 4/4, then 0/8, then 8/0, giving 8.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & value) + (sum | value) equals sum + value; for 6 and 3 it gives 2 + 7 =
                // 9. So each output is value + key + index - offset, and the same codec converts
                // it back.
                codePoints[index] = codec.fromIndex((sum & value) + (sum | value) - offset);
                index++;
            }

            // Only the first index entries are used. new String throws IllegalArgumentException if
            // any of them is not a valid code point.
            properties.putProperty(new String(codePoints, 0, index), state);

            return this;
        }

        public TapCkgCDetailShowNum build() {

            // Decode the first required property key
            short key = (short) (KeyProviderSeed.key() ^ 0xffffbd1a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Each output is value - (key ^ index). Here the position is mixed in with XOR,
                // not with addition.
                codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ index));
                // (index & 1) + (index | 1) equals index + 1: 2 gives 0 + 3 = 3, and 3 gives 1 + 3
                // = 4.
                index = (index & 1) + (index | 1);
            }

            // The check rejects any key whose lookup returns null.
            if (properties.get(new String(codePoints, 0, index)) == null) {

                throw new IllegalArgumentException(LiteralDecoder.decode("", (short) (KeyProviderNonce.key() ^ 0xffffd033), (short) (KeyProviderNonce.key() ^ 0xffffaf11)));
            }

            // Decode the second required property key
            short base = (short) (KeyProviderPad.key() ^ 0xffffa90b);
            short step = (short) (KeyProviderPad.key() ^ 0xffff897c);
            int[] secondCodePoints = new int["".length()];
            CodePointIterator secondIterator = new CodePointIterator("");
            int secondIndex = 0;
            while (secondIterator.hasMore()) {
                int codePoint = secondIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toIndex(codePoint);
                short[] table = KeyTable.KEYS;
                // The table entry cycles with the position, modulo KeyTable.KEYS.length. An empty
                // table would make the modulo throw ArithmeticException.
                short tableKey = table[secondIndex % table.length];
                // sum starts at base, and the carry loop adds base again, so sum becomes 2 * base.
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // index * step is then added, giving a per-position term of 2 * base + index *
                // step. The product is ordinary int arithmetic and wraps on overflow.
                int addend = secondIndex * step;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The output is (tableKey ^ (2 * base + index * step)) + value; the last addition
                // also uses the carry loop.
                int result = tableKey ^ sum;
                while (value != 0) {
                    int partial = result ^ value;
                    value = (result & value) << 1;
                    result = partial;
                }
                secondCodePoints[secondIndex] = codec.fromIndex(result);
                secondIndex++;
            }

            if (properties.get(new String(secondCodePoints, 0, secondIndex))
                    == null) {

                throw new IllegalArgumentException(EventNameDecoder.decode("", (short) (KeyProviderMask.key() ^ 0xffffb0a5), (short) (KeyProviderMask.key() ^ 0xffffb0e1)));
            }

            // The event keeps this builder's map instance, not a copy.
            return new TapCkgCDetailShowNum(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDetailShowNum(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        // This returns the same instance the builder filled.
        return this.properties;
    }
}
