/*
 * Wraps one AccountRef as an immutable spec; equality is t70.k_2.m0 on that field, and a null
 * model hashes to 0. toString builds a leading segment in which each char value rises by three
 * times a seed-derived key plus its position. It then passes the builder, the model and a segment
 * from SignatureUtils.decode to StringTables.appendObjectAndString and returns the result.
 */
package app.profile;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

public final class ModelRef extends SpecBase {
    public final AccountRef model;

    public ModelRef(AccountRef accountRef) {
        this.model = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelRef)) {
            return false;
        }
        return t70.k_2.m0(this.model, ((ModelRef) obj).model);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.model;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int intSeed = SeedSourceF.nextSeed();
        // (C & s) | (~s & ~C) equals ~(s ^ C), so key is the complement of the seed XOR its
        // constant, cut to 16 bits.
        short key = (short) (~-16677 & intSeed | ~intSeed & ~0x4124);

        int[] output = new int["".length()];
        CharCursor cursor = new CharCursor("");

        int position = 0;

        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            int codePoint = codec.measure(nextChar);

            int doubled = (key & key) + (key | key);               // key * 2
            int tripled = (doubled & key) + (doubled | key);       // key * 3
            int mixed = (tripled & position) + (tripled | position); // + position

            // adds codePoint to mixed by carry propagation
            while (codePoint != 0) {
                int temp = mixed ^ codePoint;
                codePoint = (mixed & codePoint) << 1;
                mixed = temp;
            }

            // With key = 2 at position 1, mixed is 7 before the char value is added, so 100
            // becomes 107.
            output[position] = codec.transform(mixed);

            position++;
        }

        String decoded = new String(output, 0, position);

        StringBuilder builder = new StringBuilder(decoded);

        // A second, separate draw keys the trailing segment, and it is taken after the leading
        // loop.
        int seed2 = SeedSourceF.nextSeed();
        return StringTables.appendObjectAndString(builder, 
                this.model, 
                SignatureUtils.decode("", (short) ((seed2 | 0xffffb6cd) & (~seed2 | ~-18739))));
    }
}
