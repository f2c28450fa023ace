/*
 * Wrapper is a MenuItemHolder holding one AccountRef, which may be null. equals and hashCode use
 * only that reference. toString places the reference between two labels: the opening one comes
 * from ByteCodec, the closing one from an inline loop.
 */
package app.model13;

import annotation.values.AccountRef;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Wrapper extends MenuItemHolder {
    public final AccountRef source;

    public Wrapper(AccountRef source) {
        this.source = source;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Wrapper)) {
            return false;
        } else {
            Wrapper other = (Wrapper) o;
            if (!Objects2.equal(this.source, other.source)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // A null source hashes to 0 rather than being dereferenced.
        return this.source == null ? 0 : this.source.hashCode();
    }

    public final String toString() {
        int mask1 = SeedSource.getSeedInt();
        int mask2 = SeedSource.getSeedInt();
        // (m|c)&(~m|~c) is m ^ c, so s1 is the low 16 bits of mask1 ^ 0x5a77, and s2 uses a second
        // seed read.
        short s1 = (short) (((mask1 | 0x5a77) & (~mask1 | ~0x5a77)) & 0xFFFF);
        short s2 = (short) (mask2 ^ 0x714b);
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("", s1, s2));
        AccountRef source = this.source;

        // Decodes the obfuscated suffix character by character.
        int mask = RandomSource.nextInt2();
        short s = (short) (~-28325 & mask | ~mask & ~0x6ea4);
        int idx = 0;
        String marker = "";
        int[] codes = new int[marker.length()];
        CharCursor cursor = new CharCursor(marker);
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec cd = CharCodec.forCode(cp);
            int width = cd.measure(cp);
            // Each width is lowered by 3*s plus the current position before transform.
            codes[idx] = cd.transform(width - (s + s + s + idx));
            // (idx & 1) + (idx | 1) is idx + 1, so idx counts code points and bounds the String
            // built below.
            idx = (idx & 1) + (idx | 1);
        }

        // The possibly null source and the closing label are appended by
        // StringTables.appendObjectAndString, and its result is returned.
        return StringTables.appendObjectAndString(
                builder,
                source,
                new String(codes, 0, idx)
        );
    }
}
