/*
 * State value wrapping one text, equal and hashed by that text. toString decodes a prefix with a
 * two-key, table-mixed loop. It then passes the builder, the text and a suffix from
 * Hasher.decodeShiftedString to androidx.activity.b_2.n for the result.
 */
package app.cards2;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.Hasher;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabeledText extends BaseState {
    public final String text;

    public LabeledText(String text) {
        super();
        this.text = text;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabeledText)) return false;
        LabeledText other = (LabeledText) o;
        if (!Objects2.equal(text, other.text)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Hashing the text alone keeps the hash consistent with equality on text.
        return text.hashCode();
    }

    @Override public String toString() {
        // the prefix is kept obfuscated and decoded on each call
        String s1 = "";
        short key1 = (short)((SeedSourceF.nextSeed()) ^ (-1536));
        short key2 = (short)((SeedSourceF.nextSeed()) ^ (-29386));
        int idx1 = s1.length();
        int[] buf1 = new int[idx1];
        CodePointCursor cur1 = new CodePointCursor(s1);
        int nch1 = 0;
        while (cur1.hasNext()) {
            int cp = cur1.nextChar();
            CharCodec cc1 = CharCodec.forCode(cp);
            int dec1 = cc1.measure(cp);
            int tbl1 = ShortTable.table[nch1 % ShortTable.table.length];
            // k1 is twice key1, and step1 grows by key2 per position. Their sum is XORed with a
            // cyclic table entry and added to the code point.
            int k1 = key1 + key1;
            int step1 = nch1 * key2;
            int m1 = (k1 & step1) + (k1 | step1);
            int xk1 = (~tbl1 & m1) | (tbl1 & ~m1);
            buf1[nch1] = cc1.transform(dec1 + xk1);
            nch1 += 1;
        }
        String h1 = new String(buf1, 0, nch1);
        StringBuilder sb = new StringBuilder(h1);
        // The suffix key is the seed XORed with a constant, through the (a|K)&(~a|~K) form.
        int seed = SlotStore.getIntHashSeed();
        return androidx.activity.b_2.n(sb, text,
                Hasher.decodeShiftedString("", (short) ((seed | 0xffff9278) & (~seed | ~-28040))));
    }
}
