/*
 * Holds a Triple key and a PendingRequest value as a pair that is compared and hashed on both
 * fields. toString interleaves three decoded label segments with the key and the value. Each
 * segment uses a 16-bit key derived from a seed call, applied either by a per-character shift loop
 * or by SignatureUtils.decodeWith.
 */
package app.session12;

import app.key.PendingRequest;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class KeyValueRef {
    public final Triple key;
    public final PendingRequest value;

    public KeyValueRef(Triple key2, PendingRequest value2) {
        this.key = key2;
        this.value = value2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValueRef)) {
            return false;
        }
        KeyValueRef ref = (KeyValueRef) o;
        if (!Objects2.areEqual((Object) this.key, (Object) ref.key) || !Objects2.areEqual((Object) this.value, (Object) ref.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        // The hash is key.hashCode() * 31 + value.hashCode(), so key hash 4 and value hash 9 give
        // 133. Both fields are dereferenced directly and must be non-null.
        return this.value.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short key1 = (short) ((seed | 0xffffe0f6) & (~seed | ~-7946));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forCode(code);
            int doubled = key1 + key1;
            // Each decoded code point is reduced by twice key1 plus its index. For example, key1
            // 10 at index 3 subtracts 23.
            chars1[index1] = codec.encode(codec.decode(code) - (doubled + index1));
            index1++;
        }
        String str = new String(chars1, 0, index1);
        StringBuilder builder = new StringBuilder(str).append(this.key);

        int seed1 = SeedSourceF.nextSeed();
        // Here ~-10541 equals the positive constant c, so the expression keeps the bits where the
        // seed and c agree. That is the complement of seed ^ c, cut to 16 bits.
        short key2 = (short) (~-10541 & seed1 | ~seed1 & ~0x292c);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            int offset = key2 + index2;
            // The amount subtracted is mask XOR (key2 + index2). mask is taken from ShortTable at
            // index2 modulo its length, so longer text reuses table entries in a cycle.
            chars2[index2] = codec.encode(codec.decode(code) - ((mask | offset) & (~mask | ~offset)));
            index2++;
        }
        builder.append(new String(chars2, 0, index2)).append(this.value);

        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        // Both decodeWith keys use the same complement-of-XOR form as key2, each from its own
        // RandomSource.nextInt2 call.
        return builder.append(SignatureUtils.decodeWith("", (short) (~-25766 & seed2 | ~seed2 & ~0x64a5),
                (short) (~-30190 & seed3 | ~seed3 & ~0x75ed))).toString();
    }
}
