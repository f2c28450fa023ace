/*
 * Key whose identity is a single name. equals compares names through t70.k_2.m0, hashCode is the
 * name's String hash, and toString puts the name between two decoded pieces of text. The
 * constructor passes the name to t70.k_2.v0 along with a decoded string before storing it.
 */
package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyMaskSource;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

public final class NameKey extends f3_2 {
    public final String name;

    public NameKey(String name) {
        short nextSeed = (short) (SeedSourceD.nextSeed() ^ 0xffff8af1);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decode the obfuscated string one character at a time.
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            int offset = forCode.offset(nextChar$app_lambda);
            int i2 = nextSeed ^ i;
            // Each character becomes offset + (key XOR i), with the sum written as (a & b) + (a |
            // b).
            iArr[i] = forCode.encode((i2 & offset) + (i2 | offset));
            i++;
        }
        t70.k_2.v0(name, new String(iArr, 0, i));
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameKey)) {
            return false;
        }
        NameKey nameKey = (NameKey) obj;
        return t70.k_2.m0(this.name, nameKey.name);
    }

    @Override
    public final int hashCode() {
        // Uses String.hashCode directly, so a null name throws NullPointerException here.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        short nextMask = (short) (KeyMaskSource.nextSeed() ^ 0xfffffc3b);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            // The shift is nextMask + i in the same form; for a mask of 4 and i = 1 it is 0 + 5 =
            // 5, added to the offset.
            iArr[i] = forCode.encode((nextMask & i) + (nextMask | i) + forCode.offset(nextChar$app_lambda));
            i = (i & 1) + (i | 1);
        }
        StringBuilder builder = new StringBuilder(new String(iArr, 0, i));
        String name = this.name;
        int nextInt2 = RandomSource.nextInt2();
        short key = (short) ((nextInt2 | 0xffff9b12) & (~nextInt2 | ~-25838));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar$app_lambda();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int offset2 = forCode2.offset(nextChar2);
            // Bitwise addition of key, key, index and offset.
            int sum = key + key;
            int carry = i2;
            // Traced for key 2, i2 = 3 and offset 1: sum starts at 4, the carry loop brings it to
            // 7, and the offset loop brings it to 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (offset2 != 0) {
                int partial = sum ^ offset2;
                offset2 = (sum & offset2) << 1;
                sum = partial;
            }
            iArr2[i2] = forCode2.encode(sum);
            i2++;
        }
        // The builder already holds the prefix, so only the name and the suffix remain to be
        // joined.
        return androidx.activity.b_2.n(builder, name, new String(iArr2, 0, i2));
    }
}
