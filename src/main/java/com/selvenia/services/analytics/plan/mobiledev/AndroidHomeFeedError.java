/*
 * Builds a home-feed error event from an error code, an error message list and a tile name list.
 * Each is stored in an EventProperties under a key that its setter computes. errorMessage and
 * tileName first pass their lists through TypewriterUtils.serializeList. build() computes two keys
 * and looks each one up. If either lookup yields null, it throws IllegalArgumentException before
 * any event exists, so the setters that store those keys must run first.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeySource;
import zs.KeyTable;
import zs.LiteralDecoder;

public final class AndroidHomeFeedError extends SerializableProperties {
    public EventProperties properties;

    private AndroidHomeFeedError(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    // Property keys are stored obfuscated and decoded on each call.
    public static class Builder {
        public EventProperties properties = new EventProperties();

        // Fails unless both checked properties have been set.
        public AndroidHomeFeedError build() {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderD.key() ^ 0x6f8a);
            short step = (short) (KeyProviderD.key() ^ 0x5d5e);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                // Plus binds tighter than ^, and (seed & seed) + (seed | seed) is 2*seed, so
                // offset is key ^ (2*seed + i*step). The next line adds it to the code point,
                // because (a & b) + (a | b) equals a + b; for example, 5 and 3 give 1 + 7 = 8.
                int offset = keys[i % keys.length] ^ (seed & seed) + (seed | seed) + i * step;
                decoded[i] = codec.encode((offset & value) + (offset | value));
                // (i & 1) + (i | 1) is i + 1; for example, i=2 gives 0 + 3 = 3. The final i is the
                // code point count, which is used as the String length.
                i = (i & 1) + (i | 1);
            }
            // If get returns null for the first key, the build stops with a message produced by
            // ArgStringDecoder.
            if (eventProperties.get(new String(decoded, 0, i)) == null) {
                throw new IllegalArgumentException(ArgStringDecoder.decode("",
                        (short) (KeyProviderB.key() ^ 0xffffdc89), (short) (KeyProviderB.key() ^ 0xffffd56d)));
            }
            EventProperties currentProperties = this.properties;
            short secondSeed = (short) (KeyProviderA.key() ^ 0xffffdcc3);
            short secondStep = (short) (KeyProviderA.key() ^ 0xffffa239);
            int[] secondDecoded = new int["".length()];
            CodePointIterator secondIterator = new CodePointIterator("");
            int j = 0;
            while (secondIterator.hasNext()) {
                int codePoint = secondIterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The carry loop adds j to secondSeed one bit at a time, so each code point drops
                // secondSeed + j + secondStep. For example, secondSeed 4 and j 1 give 4^1=5 with
                // carry 0.
                int sum = secondSeed;
                int carry = j;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                secondDecoded[j] = codec.encode(value - sum - secondStep);
                j++;
            }
            if (currentProperties.get(new String(secondDecoded, 0, j)) == null) {
                throw new IllegalArgumentException(LiteralDecoder.unmask("",
                        (short) (KeyProviderC.key() ^ 0xffff89e7), (short) (KeyProviderC.key() ^ 0xffffe018)));
            }
            // Reached only when both lookups are non-null. The event receives the builder's own
            // properties instance, not a copy.
            return new AndroidHomeFeedError(this.properties);
        }

        public Builder errorCode(Long errorCode) {
            // The key comes from LiteralDecoder.decode, fed two shorts derived from
            // KeySource.key(). The cast keeps only the low 16 bits of each XOR.
            properties.put(LiteralDecoder.decode("", (short) (KeySource.key() ^ 0xffffa079), (short) (KeySource.key() ^ 0xffff919f)), errorCode);
            return this;
        }

        public Builder errorMessage(List<Object> errorMessage) {
            // The raw List returned by serializeList, not the caller's list, is what gets stored.
            List simpleArgList = TypewriterUtils.serializeList(errorMessage);
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeySource.key() ^ 0xffff98e2);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                // Operator order makes this value - (key ^ (seed + i)), since (seed & i) + (seed |
                // i) equals seed + i.
                decoded[i] = codec.encode(value - (keys[i % keys.length] ^ (seed & i) + (seed | i)));
                int carry = 1;
                while (carry != 0) {
                    int next = i ^ carry;
                    carry = (i & carry) << 1;
                    i = next;
                }
            }
            eventProperties.put(new String(decoded, 0, i), simpleArgList);
            return this;
        }

        public Builder tileName(List<Object> tileName) {
            List simpleArgList = TypewriterUtils.serializeList(tileName);
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderA.key() ^ 0xffffee00);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // sum starts at 2*seed + i. The loop then adds value into it bit by bit, using
                // value as the carry, so decoded[i] becomes value + 2*seed + i.
                int sum = (seed & seed) + (seed | seed) + i;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                decoded[i] = codec.encode(sum);
                i++;
            }
            eventProperties.put(new String(decoded, 0, i), simpleArgList);
            return this;
        }
    }
}
