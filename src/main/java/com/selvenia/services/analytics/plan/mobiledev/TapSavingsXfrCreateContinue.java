/*
 * Collects the values for one analytics event into an EventProperties map, using a nested Builder.
 * Each setter works out a property key for its field, stores the argument under that key and
 * returns the builder. amount takes a Double, which is stored as given. build() wraps the
 * builder's map in the event without copying it, and toProperties() returns that same map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyPool;
import zs.KeyRegistry;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SingleKeyDecoder;

public final class TapSavingsXfrCreateContinue
    extends SerializableProperties
{

    /**
     * Reachable only through Builder.build(). It stores the shared map reference as it is.
     */
    private TapSavingsXfrCreateContinue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * Holds the same object the builder mutates, so changes made through the builder after build()
     * show up here.
     */
    public EventProperties properties;

    public static class Builder {

        public Builder eventName(String val) {
            // The key comes from KeyRegistry.value() XORed with a constant and narrowed to short,
            // so only the low 16 bits reach decodeXor.
            properties.put(SingleKeyDecoder.decodeXor("", (short)(KeyRegistry.value() ^ 0xffffad76)), val);
            return this;
        }

        public Builder transferType(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderC.value() ^ 0xffffff42);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Each entry's offset is shifted down by key ^ index, so the same source character
                // decodes differently at each position.
                codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key ^ index));
                // (a & b) + (a | b) always equals a + b, so this adds 1. Index 2 gives 0 + 3 = 3,
                // and index 3 gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder amount(Double d) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderA.value() ^ 0xffffe8bf);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loop adds with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Starts from key ^ index and adds the offset using the carry loop. For example,
                // key 6 at index 1 gives 7, and an offset of 10 then gives 17.
                int sum = key ^ index;
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                codePoints[index] = codec.fromOffset(sum);
                index = (index & 1) + (index | 1);
            }
            // The Double goes to put unchanged, with no rounding or null check here.
            eventProperties.put(new String(codePoints, 0, index), d);
            return this;
        }

        public Builder fromAccountType(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderD.value() ^ 0x19cd);
            short key2 = (short)(KeyProviderD.value() ^ 0x3e5f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loop adds with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // (key & index) + (key | index) is key + index, so the entry becomes offset - (key
                // + index) + key2. For example, key 4, index 1, key2 2 and offset 10 give 7.
                codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - ((key & index) + (key | index)) + key2);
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

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        /**
         * Returns an event that shares this builder's map. Any later setter calls on the same
         * builder also change that event.
         */
        public TapSavingsXfrCreateContinue build() {
            return new TapSavingsXfrCreateContinue(properties);
        }

        public Builder date(String val) {
            // The key is KeyProviderA.value() XORed with a constant and cut to 16 bits before
            // decoding.
            properties.put(ArgStringDecoder.decode("", (short)(KeyProviderA.value() ^ 0xffffaa70)), val);
            return this;
        }

        public Builder frequency(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderE.value() ^ 0x4d71);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loops add with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Starting from key, the three loops below add key, key again and index, so sum
                // ends as 3 * key + index. Each loop stops once its carry shifts out, at most 32
                // passes.
                int sum = key;
                int addend = key;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                int repeat = key;
                while (repeat != 0) {
                    int next = sum ^ repeat;
                    repeat = (sum & repeat) << 1;
                    sum = next;
                }
                int position = index;
                while (position != 0) {
                    int next = sum ^ position;
                    position = (sum & position) << 1;
                    sum = next;
                }
                // (sum & offset) + (sum | offset) equals sum + offset. For example, key 4 at index
                // 1 with offset 10 gives 12 + 1 + 10 = 23.
                codePoints[index] = codec.fromOffset((sum & offset) + (sum | offset));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder toAccountType(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyPool.value() ^ 0xffff95c3);
            short key2 = (short)(KeyPool.value() ^ 0xfffff411);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The result is key + index + offset + key2, using ordinary int addition that
                // wraps on overflow.
                codePoints[index] = codec.fromOffset((key & index) + (key | index) + codec.toOffset(codePoint) + key2);
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }

        public Builder recurring(String val) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyRegistry.value() ^ 0xffffa227);
            short multiplier = (short)(KeyRegistry.value() ^ 0xffffb4b2);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Multiplication binds before XOR, so mask is (index * multiplier) ^ key. The next
                // line adds mask to the offset.
                int mask = index * multiplier ^ key;
                codePoints[index] = codec.fromOffset((mask & offset) + (mask | offset));
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), val);
            return this;
        }
    }

}
