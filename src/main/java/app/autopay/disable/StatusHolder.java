/*
 * Wraps one AccountRef as an Owner2 value, whose equality and hash depend only on that key.
 * toString decodes a prefix and a suffix, then lets StringTables.appendAndBuild put the key
 * between them.
 */
package app.autopay.disable;

import annotation.values.AccountRef;
import annotation.values.MapValue;

import app.reflect2.CharCodec;
import strings.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.k_2;

import app.compose.screens.StringTables;

public final class StatusHolder extends Owner2 {
    public final AccountRef key;

    public StatusHolder(MapValue map) {
        // The constructor accepts only a MapValue, which the field holds as an AccountRef.
        this.key = map;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StatusHolder)) {
            return false;
        }
        StatusHolder other = (StatusHolder) object;
        if (!k_2.m0(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.key;
        // A null key hashes to 0.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the prefix of the text form.
        int seed = SeedProvider.getSeedInt();
        short s = (short) (~22937 & seed | ~seed & 0x5999);
        short s1 = (short) (SeedProvider.getSeedInt() ^ 0x1d56);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int step = i * s1;
            // Each code is value - ((i * s1) XOR s).
            codes[i] = codec.encode(value - ((step | s) & (~step | ~s)));
            // The carry loop adds 1 to i.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String prefix = new String(codes, 0, i);
        StringBuilder append = new StringBuilder(prefix);
        AccountRef accountRef = this.key;
        // Decode the suffix of the text form.
        short s3 = (short) (SeedSourceD.next() ^ 0xffff9913);
        int seed1 = SeedSourceD.next();
        short s4 = (short) ((seed1 | 0xffffee47) & (~seed1 | ~-4537));
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // ^ binds looser than + and *, so the XOR is applied to j * s4 + s3; e.g. j=2, s4=3,
            // s3=1 gives the table entry XOR 7.
            codes1[j] = codec.encode(codec.decode(codePoint) - (ShortTable.KEYS[j % ShortTable.KEYS.length] ^ j * s4 + s3));
            j++;
        }
        // The builder already holds the prefix, and the suffix is passed after the key.
        return StringTables.appendAndBuild(append, accountRef, new String(codes1, 0, j));
    }
}
