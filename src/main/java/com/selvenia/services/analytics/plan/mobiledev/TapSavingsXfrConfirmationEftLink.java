/*
 * Builds an analytics event as one EventProperties map. A Builder creates the map, and each setter
 * works out a property key and stores the given value under that key. build() wraps that same map
 * in a new event object, and toProperties() returns it. Setters return the builder, so calls chain
 * in any order. build() passes the map by reference, so setter calls made after build() still
 * change an event already built, and two build() calls give two events that share one map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SingleKeyDecoder;
import zs.KeyBank;

public final class TapSavingsXfrConfirmationEftLink
    extends SerializableProperties
{

    /**
     * Private, so the only way to get instances is Builder.build(). It keeps the reference it is
     * given and does not copy the map.
     */
    private TapSavingsXfrConfirmationEftLink(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * Public and mutable. It is the same object the Builder fills, so code holding either the
     * event or the builder can still change its contents.
     */
    public EventProperties properties;

    public static class Builder {

        public Builder eventName(String val) {
            // Each key argument is KeyProviderD.value() XORed with its own constant, then cast to
            // short. The cast keeps the low 16 bits and sign-extends, so the decoder gets values
            // from -32768 to 32767.
            properties.put(LiteralDecoder.decode("", (short)(KeyProviderD.value() ^ 0x374a), (short)(KeyProviderD.value() ^ 0x570a)), val);
            return this;
        }

        public Builder frequency(String val) {
            properties.put(SingleKeyDecoder.decode("", (short)(KeyBank.value() ^ 0xffff9567)), val);
            return this;
        }

        public Builder transferType(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderD.value() ^ 0x4f19);
            // The buffer is sized by the source's char count, which is an upper bound on the
            // entries the iterator yields. new String below reads only the first index slots.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loops add with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // (a & a) + (a | a) equals a + a, so doubled is 2 * key. The next line's (doubled
                // & key) + (doubled | key) equals doubled + key. Each entry is therefore shifted
                // down by 3 * key + index; for example, key 5 at index 2 gives a shift of 17.
                int doubled = (key & key) + (key | key);
                codePoints[index] = codec.fromOffset(offset - ((doubled & key) + (doubled | key) + index));
                // Adds 1 to index using XOR and carry. For index 3 the passes give sum 2 with
                // carry 2, then sum 0 with carry 4, then sum 4 with carry 0, so index becomes 4.
                // The carry moves left on every pass, so the loop ends within 32 passes.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder amount(Long val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderA.value() ^ 0xffffd865);
            short multiplier = (short)(KeyProviderA.value() ^ 0xffff89a3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loop adds with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so the shift is (index * multiplier) ^
                // key. If index * multiplier overflows, it wraps silently as an int.
                codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * multiplier ^ key));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder recurring(String val) {
            properties.put(DefaultStringDecoder.decode("", (short)(KeyProviderA.value() ^ 0xfffff1f3)), val);
            return this;
        }

        public Builder toAccountType(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyBank.value() ^ 0xffffa6fe);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loops add with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // sum starts at key. The first loop adds index and the second adds the offset, so
                // the result is key + index + offset with int wraparound; for example, key 3,
                // index 1 and offset 10 give 14.
                int sum = key;
                int addend = index;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                codePoints[index] = codec.fromOffset(sum);
                index++;
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        /**
         * Leaves the builder as it is. The event shares the builder's map, so any further use of
         * this builder changes the event returned here.
         */
        public TapSavingsXfrConfirmationEftLink build() {
            return new TapSavingsXfrConfirmationEftLink(properties);
        }

        public Builder date(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderB.value() ^ 0xfffffb63);
            short multiplier = (short)(KeyProviderB.value() ^ 0xffff9685);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loop adds with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // index % table.length cycles through KeyTable.VALUES. If the table were empty,
                // this line would throw ArithmeticException.
                short[] table = KeyTable.VALUES;
                short tableKey = table[index % table.length];
                // The carry loop turns mask into index * multiplier + key, and the entry is then
                // shifted down by tableKey ^ mask. For example, multiplier 2 and key 1 at index 3
                // give mask 7.
                int mask = index * multiplier;
                int carry = key;
                while (carry != 0) {
                    int sum = mask ^ carry;
                    carry = (mask & carry) << 1;
                    mask = sum;
                }
                codePoints[index] = codec.fromOffset(offset - (tableKey ^ mask));
                index++;
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder fromAccountType(String val) {
            properties.put(SingleKeyDecoder.decodeOffset("", (short)(KeyProviderB.value() ^ 0xffff8ae7)), val);
            return this;
        }

        public EventProperties properties;

        /**
         * Each builder starts with its own new map, so separate builders never share properties.
         */
        public Builder() {
            properties = new EventProperties();
        }

    }

}
