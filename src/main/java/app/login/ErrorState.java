/*
 * Value object pairing an AccountRef with an optional message. It has field-by-field equality, a
 * hash based on 31, and a toString that places the two fields between three computed labels. The
 * one-argument constructor sets message to null.
 */
package app.login;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class ErrorState extends AnalyticsBase {
    /**
     * hashCode reads this without a null check, so it must be non-null for hashing.
     */
    public final AccountRef error;
    /**
     * May be null; hashCode uses 0 for it and toString prints it as null.
     */
    public final String message;

    public ErrorState(AccountRef accountRef) {
        this.error = accountRef;
        this.message = null;
    }

    public ErrorState(AccountRef accountRef, String str) {
        this.error = accountRef;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ErrorState)) {
                ErrorState errorState = (ErrorState) obj;
                if (!t70.k_2.m0(this.error, errorState.error)) {
                    return false;
                }
                if (!t70.k_2.m0(this.message, errorState.message)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The error hash is multiplied by 31, then the message hash is added; e.g. an error hash
        // of 2 and a message hash of 5 give 62 + 5 = 67.
        int i = this.error.hashCode() * 31;
        String str = this.message;
        int seedLoops = str == null ? 0 : str.hashCode();
        // Bitwise addition of the message hash.
        while (seedLoops != 0) {
            int i2 = i ^ seedLoops;
            seedLoops = (i & seedLoops) << 1;
            i = i2;
        }
        return i;
    }

    @Override
    public final String toString() {
        // The labels are decoded from obfuscated strings at runtime.
        short s = (short) (PcgRandom.getInt() ^ 0xffffb5a2);
        int seed = PcgRandom.getInt();
        // ~-8696 is 0x21f7, so s1 is the complement of seed ^ 0x21f7.
        short s1 = (short) (~-8696 & seed | ~seed & ~0x21f7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            // The key is s + i; the AND/OR sum adds it to the measured value, and s1 is then
            // subtracted.
            int i3 = s + i;
            codes[i] = codec.transform((i3 & i2) + (i3 | i2) - s1);
            // Carry loop that adds 1 to i, leaving i equal to the code-point count used as the
            // String length.
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        String str = new String(codes, 0, i);
        StringBuilder append = new StringBuilder(str).append(this.error);
        short s3 = (short) (PcgRandom.getInt() ^ 0xffffc8fa);
        int seed1 = PcgRandom.getInt();
        // -30663 is ~0x77c6, so s4 is the complement of seed1 ^ 0x77c6.
        short s4 = (short) (~-30663 & seed1 | ~seed1 & ~0x77c6);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int i2 = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(i2);
            int i3 = codec.measure(i2);
            short s5 = ShortTable.table[i1 % ShortTable.table.length];
            int i4 = s3;
            // Doubles s3; i1 * s4 is added next, and the sum is XORed with the table entry.
            int i5 = s3;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            int i6 = i4 + i1 * s4;
            int i7 = ~i6 & s5 | ~s5 & i6;
            codes1[i1] = codec.transform((i7 & i3) + (i7 | i3));
            i1++;
        }
        // StringBuilder.append writes "null" when message is null.
        StringBuilder append2 = append.append(new String(codes1, 0, i1)).append(this.message);
        short s5 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd3a8);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int i3 = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(i3);
            // Subtracts s5 + i2 from each measured value.
            codes2[i2] = codec.transform(codec.measure(i3) - ((s5 & i2) + (s5 | i2)));
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i2 ^ i4;
                i4 = (i2 & i4) << 1;
                i2 = i5;
            }
        }
        return append2.append(new String(codes2, 0, i2)).toString();
    }
}
