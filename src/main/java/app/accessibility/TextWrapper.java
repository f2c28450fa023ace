/*
 * Message variant that wraps one text value. equals compares it, and hashCode calls the value's
 * own hashCode. toString takes a prefix built from two seed-derived keys, appends the text, and
 * then appends a suffix whose characters are shifted by a repeating table entry mixed with an
 * index-scaled step.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TextWrapper extends app.accessibility.MessageTypeResolver {
    /**
     * The field is declared as Anchor2 but is filled from a Section. hashCode requires it to be
     * non-null.
     */
    public final app.clause.Anchor2 text;
    
    public TextWrapper(app.clause.Section text) {
        this.text = text;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextWrapper)) {
            return false;
        }
        TextWrapper wrapper = (TextWrapper) other;
        if (!Objects2.areEqual(text, wrapper.text)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return text.hashCode();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        int seed = SeedSourceF.seed();
        int seed2 = SeedSourceF.seed();
        StringBuilder builder = new StringBuilder(IntegrityChecker.decode("",
                (short) ((seed | 0xfffff861) & (~seed | ~-1951)),
                (short) ((seed2 | 0xffffdf3c) & (~seed2 | ~-8388)))).append(text);
        // Both values are seeds XORed with fixed masks. base and step feed the per-character
        // offset index * step + base.
        short base = (short) (RandomSource2.seed() ^ 0xffffc933);
        short step = (short) (RandomSource2.seed() ^ 0xffffc23f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // Selects table entries cyclically by index. An empty table would make the modulo
            // throw.
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            int product = index * step;
            int offset = (product & base) + (product | base);
            // Subtracts offset XOR tableKey. For example, with base 1, step 2, index 1 and table
            // entry 0, the code drops by 3.
            codes[index] = codec.charOf(code - (~offset & tableKey | ~tableKey & offset));
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
