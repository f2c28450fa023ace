/*
 * Holds a Duration scope and a KeyType so the pair can serve as a hash key. equals compares the
 * scope by value through Objects2.areEqual and the type by reference, and hashCode mixes the
 * hashes of both. toString joins a prefix, the scope, a separator, the type and a suffix. The
 * three fixed pieces are rebuilt on every call from fresh random keys and character codecs.
 */
package app.keys;

import app.key.Duration;
import app.key.DurationValue;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

import app.keytypes.KeyType;

public final class CacheKey {
    public final Duration scope;
    public final KeyType type;

    /**
     * Both arguments are stored without null checks. A null type or scope later makes hashCode
     * throw a NullPointerException.
     */
    public CacheKey(DurationValue defaultScope, KeyType cryptoPurpose) {
        this.scope = defaultScope;
        this.type = cryptoPurpose;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        if (!Objects2.areEqual(this.scope, key.scope)) {
            return false;
        }
        // The type is compared with ==, so two distinct KeyType instances never match, even if
        // they would be equal by value.
        return this.type == key.type;
    }

    @Override
    public final int hashCode() {
        // hash = type hash + 31 × scope hash, with int overflow wrapping silently. For example, a
        // type hash of 5 and a scope hash of 2 give 5 + 62 = 67.
        return this.type.hashCode() + (this.scope.hashCode() * 31);
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // The key mixes a fresh random int with a constant, and the short cast keeps only its low
        // 16 bits.
        short prefixKey = (short) ((seed | 0xffffc71c) & (~seed | ~-14564));
        // One slot per cursor step. prefixIndex later gives the number of slots actually filled.
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        // Decodes an obfuscated string; sums are computed with carry loops.
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // This loop adds prefixIndex to prefixKey without using +. XOR gives the partial sum
            // and the shifted AND gives the carry, until no carry is left. For key 3 and index 1:
            // (2, carry 2), then (0, carry 4), then (4, carry 0), so the sum is 4.
            int sum = prefixKey;
            int carry = prefixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code is the codec's measured value minus (key + position), mapped back
            // through the same codec.
            prefixCodes[prefixIndex] = codec.transform(value - sum);
            int increment = 1;
            while (increment != 0) {
                int next = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = next;
            }
        }
        StringBuilder stringBuilder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(this.scope);
        int firstSeed = PcgRandom.getInt();
        int secondSeed = PcgRandom.getInt();
        // The separator between scope and type comes from ByteCodec.decodeString, using two short
        // keys that each come from their own random draw.
        StringBuilder withType = stringBuilder.append(ByteCodec.decodeString("", (short) ((firstSeed | 0xffffdf10) & (~firstSeed | ~-8432)),
                (short) (~-6883 & secondSeed | ~secondSeed & ~0x1ae2))).append(this.type);
        short suffixKey = (short) (MersenneRandom.getInt() ^ 0xffff8113);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // sum starts at 2 × key and the loop adds key once more, giving 3 × key. For key 2,
            // this gives 6.
            int sum = suffixKey + suffixKey;
            int carry = suffixKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The offset here is 3 × key + position, unlike the prefix, which uses key + position.
            suffixCodes[suffixIndex] = codec.transform(value - (sum + suffixIndex));
            int increment = 1;
            while (increment != 0) {
                int next = suffixIndex ^ increment;
                increment = (suffixIndex & increment) << 1;
                suffixIndex = next;
            }
        }
        // Only the first suffixIndex codes are turned into the string, which is then appended
        // after the type.
        return withType.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
