/*
 * Gives a string key plus an attribute map value-style equality and hashing, and builds a text
 * form. The constructor always uses the shared EventType.INSTANCE as the attributes, so keys built
 * through it differ only by key. toString decodes three labels from seed-derived shorts and
 * interleaves them with the key and the attributes in that order.
 */
package app.cache3;

import app.collections.EventType;

import java.util.Map;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class CacheKey {
    public final String key;
    public final Map attributes;

    /**
     * Attributes always point at the one shared EventType.INSTANCE, so equality between keys made
     * here depends only on key.
     */
    public CacheKey(String key) {
        EventType defaults = EventType.INSTANCE;
        this.key = key;
        this.attributes = defaults;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        // The key is compared first and the attributes second, and both must match for the keys to
        // be equal.
        CacheKey cacheKey = (CacheKey) obj;
        String str = cacheKey.key;
        if (!Objects2.areEqual(this.key, str)) {
            return false;
        }
        if (!Objects2.areEqual(this.attributes, cacheKey.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 * key hash + attributes hash. Because hashCode is called directly on both
        // fields, a null key throws NullPointerException here.
        return this.attributes.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        int seed = SlotStore.seed();
        // The form (s | c) & (~s | ~c) equals s ^ c, so shift is the low 16 bits of the seed XOR
        // that constant. The other seed expressions in these files reduce to an XOR with a
        // constant in the same way.
        short shift = (short) ((seed | 0xffff8985) & (~seed | ~-30331));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is shifted by shift plus its position and then re-encoded through
            // the CharCodec chosen for that code point.
            codes[index] = codec.encode(shift + index + codec.decode(ch));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.key);

        short separatorShift = (short) (SeedProvider.getSeedInt() ^ 0x1afd);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The separator uses twice the shift plus the index, unlike the single shift used for
            // the leading label.
            int offset = separatorShift + separatorShift + separatorIndex;
            separatorCodes[separatorIndex] = codec.encode(offset + code);
            separatorIndex++;
        }
        builder.append(new String(separatorCodes, 0, separatorIndex)).append(this.attributes);

        // The closing text comes from IntegrityChecker and is keyed by two shorts drawn from two
        // separate RandomSource2 values.
        int firstSeed = RandomSource2.nextInt();
        int secondSeed = RandomSource2.nextInt();
        return builder.append(IntegrityChecker.decode("",
                (short) (~-22396 & firstSeed | ~firstSeed & ~0x577b),
                (short) ((secondSeed | 0xffff89b1) & (~secondSeed | ~-30287)))).toString();
    }
}
