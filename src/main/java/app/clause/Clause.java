/*
 * Holds a list of terms with an optional parent Anchor2 and gives it value-based equality, hashing
 * and a text form. Both fields are final and set once by a constructor, and equals and hashCode
 * read the same two fields, so equal clauses hash alike. toString places the fields between pieces
 * of text decoded at run time from seed-derived keys.
 */
package app.clause;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import codec.MaskSeed;
import codec.MixSeed;
import app.reflect2.ShortTable;
import codec.StringCodec;
import codec.TextCodec;
import app.util3.Objects2;

import java.util.List;

public final class Clause extends Anchor2 {
    public final List terms;
    public final Anchor2 parent;

    /**
     * Builds a top-level clause; parent stays null, which hashCode maps to 0.
     */
    public Clause(List list) {
        this.terms = list;
        this.parent = null;
    }

    public Clause(Anchor2 anchor2, List list) {
        this.terms = list;
        this.parent = anchor2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Clause)) {
            return false;
        }
        Clause clause = (Clause) obj;
        if (!Objects2.areEqual(this.terms, clause.terms)) {
            return false;
        }
        if (!Objects2.areEqual(this.parent, clause.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int parentHash;
        // terms is dereferenced, so it must be non-null here. Example: a terms hash of 5 with no
        // parent gives 5 * 31 + 0 = 155.
        int hashCode = this.terms.hashCode() * 31;
        Anchor2 anchor2 = this.parent;
        if (anchor2 == null) {
            parentHash = 0;
        } else {
            parentHash = anchor2.hashCode();
        }
        return hashCode + parentHash;
    }

    @Override
    public final String toString() {
        int keySeed = KeySeed.value();
        short offset = (short) (~-16954 & keySeed | ~keySeed & ~0x4239);
        int keySeed2 = KeySeed.value();
        // Both keys are derived from KeySeed.value(); offset and step feed the per-position mix
        // below.
        short step = (short) ((keySeed2 | 0xffffe0d4) & (~keySeed2 | ~-7980));
        // Decodes the prefix one code point at a time against the key table.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int code = charCodec.toCode(codePoint);
            short tableKey = ShortTable.keys[i % ShortTable.keys.length];
            // The subtracted key changes with position: mix grows by step per code point and is
            // XORed with a ShortTable key picked cyclically by i.
            int mix = i * step + offset;
            codes[i] = charCodec.fromCode(code - (~mix & tableKey | ~tableKey & mix));
            i++;
        }
        StringBuilder sb2 = new StringBuilder(new String(codes, 0, i));
        sb2.append(this.terms);
        int maskSeed = MaskSeed.value();
        int maskSeed2 = MaskSeed.value();
        // A null parent is appended as the text null by StringBuilder.append.
        sb2.append(TextCodec.decodeWithKeys("", (short) ((maskSeed | 0x2812) & (~maskSeed | ~10258)),
                (short) (~15175 & maskSeed2 | ~maskSeed2 & 0x3b47))).append(this.parent);
        int mixSeed = MixSeed.value();
        sb2.append(StringCodec.decode("", (short) (~-20548 & mixSeed | ~mixSeed & ~0x5043)));
        return sb2.toString();
    }
}
