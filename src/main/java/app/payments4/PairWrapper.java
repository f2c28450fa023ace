/*
 * Holds an IntTriple and an Anchor2 immutably, with equality and hashing over both parts. The
 * constructor rejects null for either argument, each with a decoded parameter name, before storing
 * them. toString concatenates a decoded prefix, first, a decoded separator, second and a decoded
 * suffix; the prefix and separator are decoded inline with seed-derived keys, the suffix through
 * CacheStats.
 */
package app.payments4;

import app.coroutine.Lists;
import app.clause.Anchor2;
import app.reflect2.CacheStats;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;

public final class PairWrapper extends Lists {

    public final IntTriple first;
    public final Anchor2 second;
    public PairWrapper(IntTriple intTriple, Anchor2 anchor2) {
        int seed = SeedSourceD.getSeed();
        short key = (short) (~-21215 & seed | ~seed & ~0x52de);
        int seed1 = SeedSourceD.getSeed();
        // Per-index step for decoding the first parameter name.
        short step = (short) ((seed1 | 0xffffeef2) & (~seed1 | ~-4366));
        // decode the parameter name
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            int offset = i * step;
            // XOR of the index-scaled step and the key, e.g. index 1, step 4, key 6 gives 2.
            int shift = (offset | key) & (~offset | ~key);
            // (a & b) + (a | b) equals a + b, so each character is the encoded value plus shift.
            chars[i] = codec.fromValue((shift & decoded) + (shift | decoded));
            i++;
        }
        // Both checks run before any field is assigned, so a null argument leaves no partly built
        // object.
        Objects2.checkNotNullParameter(intTriple, new String(chars, 0, i));
        int seed2 = SeedSourceD.getSeed();
        Objects2.checkNotNullParameter(anchor2, FileUtils2.decodeString("", (short) (~-24080 & seed2 | ~seed2 & ~0x5e0f)));
        this.first = intTriple;
        this.second = anchor2;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PairWrapper)) return false;
        PairWrapper other = (PairWrapper) object;
        if (!Objects2.areEqual(this.first, other.first)) return false;
        if (!Objects2.areEqual(this.second, other.second)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // 31-multiplier combination; the constructor guarantees both parts are non-null, so
        // neither hashCode call can hit null.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
    @Override
    public final String toString() {
        int seed = SeedSourceD.getSeed();
        short key = (short) ((seed | 0xffff9ad9) & (~seed | ~-25895));
        // decode the label prefix
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            short tableKey = ShortTable.TABLE[i % ShortTable.TABLE.length];
            // Twice the key, since (k & k) + (k | k) is k + k.
            int doubled = (key & key) + (key | key);
            // + binds tighter than ^, so this is tableKey XOR (doubled + i); e.g. doubled 10, i 3,
            // tableKey 1 gives 13 XOR 1 = 12.
            int shift = tableKey ^ (doubled & i) + (doubled | i);
            chars[i] = codec.fromValue((shift & decoded) + (shift | decoded));
            // (i & 1) + (i | 1) is i + 1.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(chars, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.first);
        short separatorKey = (short) (RandomSource.nextInt2() ^ 0xffffa8e4);
        int seed1 = RandomSource.nextInt2();
        short separatorStep = (short) ((seed1 | 0xffffd3e0) & (~seed1 | ~-11296));
        // decode the separator
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // Separator shift is separatorKey + j, written as (a & b) + (a | b).
            int shift = (separatorKey & j) + (separatorKey | j);
            // Each separator value is encoded + separatorKey + j + separatorStep.
            chars1[j] = codec.fromValue((shift & decoded) + (shift | decoded) + separatorStep);
            int carry = 1;
            while (carry != 0) {
                int sum = j ^ carry;
                carry = (j & carry) << 1;
                j = sum;
            }
        }
        StringBuilder builder1 = builder.append(new String(chars1, 0, j)).append(this.second);
        int seed2 = PcgRandom.getInt();
        // The suffix key comes from PcgRandom, a different seed source from the prefix and
        // separator.
        return builder1.append(CacheStats.decodeString("", (short) (~-24373 & seed2 | ~seed2 & ~0x5f34))).toString();
    }
}
