/*
 * Immutable pair of a boolean and a ContextInfo source. Equality checks the flag first and then
 * the source through Objects2.equal, and the hash combines both. toString appends the flag, a
 * separator decoded in a first loop, the source, and a closing piece decoded in a second loop.
 */
package app.cards2;

import app.model.ModelBase;
import app.notice2.ContextInfo;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.LineSplitter;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class FlagReference extends ModelBase {
    public final boolean enabled;
    public final ContextInfo source;

    public FlagReference(boolean enabled, ContextInfo source) {
        this.enabled = enabled;
        this.source = source;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlagReference)) return false;
        FlagReference other = (FlagReference) o;
        if (enabled != other.enabled) return false;
        if (!Objects2.equal(source, other.source)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The flag contributes 31 or 0, plus the source hash; for example, enabled with a source
        // hash of 5 gives 36.
        return (enabled ? 1 : 0) * 31 + source.hashCode();
    }

    @Override public String toString() {
        int seed1 = SeedProvider.getSeedInt();
        StringBuilder sb = new StringBuilder(LineSplitter.decodeString("",
                (short) ((seed1 | 0x2fb3) & (~seed1 | ~12211)),
                (short) (SeedProvider.getSeedInt() ^ 0x16a0)))
                .append(enabled);
        // The key for the first loop is a fresh RandomSource2 value XORed with a constant.
        short key1 = (short) (RandomSource2.nextInt() ^ 0xffffd023);
        // the separators are kept obfuscated and decoded on each call
        String s1 = "";
        int len1 = s1.length();
        int[] buf1 = new int[len1];
        CodePointCursor cur1 = new CodePointCursor(s1);
        int pos1 = 0;
        while (cur1.hasNext()) {
            int cp1 = cur1.nextChar();
            CharCodec cc1 = CharCodec.forCode(cp1);
            int meas1 = cc1.measure(cp1);
            // (a & b) + (a | b) equals a + b, so k1 is twice key1, then offset by the position;
            // each code point is lowered by that amount.
            int k1 = (key1 & key1) + (key1 | key1);
            k1 += pos1;
            meas1 -= k1;
            buf1[pos1] = cc1.transform(meas1);
            pos1 += 1;
        }
        String str1 = new String(buf1, 0, pos1);
        sb.append(str1)
          .append(source);
        String s2 = "";
        int seed2 = RandomSource2.nextInt();
        short key2 = (short) ((seed2 | 0xffffb3da) & (~seed2 | ~-19494));
        int len2 = s2.length();
        int[] buf2 = new int[len2];
        CodePointCursor cur2 = new CodePointCursor(s2);
        int idx2 = 0;
        while (cur2.hasNext()) {
            int cp2 = cur2.nextChar();
            CharCodec cc2 = CharCodec.forCode(cp2);
            int m1 = cc2.measure(cp2);
            // A table entry is picked cyclically by position, and key2 plus the position is XORed
            // with it by the two bitwise forms below. That value is then subtracted from the code
            // point.
            int tbl2 = ShortTable.table[idx2 % ShortTable.table.length];
            int sm = (key2 & idx2) + (key2 | idx2);
            int mixed2 = (~tbl2 & sm) | (~sm & tbl2);
            m1 -= mixed2;
            buf2[idx2] = cc2.transform(m1);
            idx2 += 1;
        }
        String str2 = new String(buf2, 0, idx2);
        sb.append(str2);
        return sb.toString();
    }
}
