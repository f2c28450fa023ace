/*
 * Settle action holding one AccountRef target, equal when the targets match through Objects2.equal
 * and hashed from the target. toString decodes a prefix. StringTables.appendObjectAndString then
 * adds the target and a suffix from Hasher.decodeShiftedString and produces the result.
 */
package app.cards2;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.Hasher;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import annotation.values.AccountRef;

public final class ObjectOption extends SettleAction {
    public final AccountRef target;

    public ObjectOption(AccountRef target) {
        this.target = target;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectOption)) return false;
        ObjectOption other = (ObjectOption) o;
        if (!Objects2.equal(target, other.target)) return false;
        return true;
    }

    @Override public int hashCode() {
        // A null target hashes to 0 instead of failing.
        return target == null ? 0 : target.hashCode();
    }

    @Override public String toString() {
        // the prefix is kept obfuscated and decoded on each call
        String s1 = "";
        short k1 = (short) (SeedSourceF.nextSeed() ^ -27715);
        short k2 = (short) (SeedSourceF.nextSeed() ^ -20073);
        int len = s1.length();
        int[] buf = new int[len];
        CodePointCursor cursor = new CodePointCursor(s1);
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec cc = CharCodec.forCode(cp);
            int base = cc.measure(cp);
            int shift1 = ShortTable.table[i % ShortTable.table.length];
            // sum1 is twice k1, and sum2 adds the position times k2, so the offset moves by k2 at
            // each step.
            int sum1 = (k1 & k1) + (k1 | k1);
            int sum2 = (sum1 & (i * k2)) + (sum1 | (i * k2));
            // The offset is XORed with a table entry chosen cyclically by position and then added
            // to the code point. With k1 3, k2 1 and position 2, sum2 is 8 before the XOR.
            int mix = (~shift1 & sum2) | (~sum2 & shift1);
            int combined = mix + base;
            int ch = cc.transform(combined);
            buf[i] = ch;
            i += 1;
        }
        String str = new String(buf, 0, i);
        StringBuilder sb = new StringBuilder(str);
        int seed = PcgRandom.getInt();
        return StringTables.appendObjectAndString(sb, target,
                Hasher.decodeShiftedString("", (short) ((seed | 0xffffad69) & (~seed | ~-21143))));
    }
}
