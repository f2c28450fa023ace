/*
 * k3_2 subtype holding a required text value, equal and hashed by that text. The constructor
 * null-checks text, with a parameter name from PairDecoder, before calling super. toString builds
 * a prefix one character at a time, then hands the builder, the text and a KeyDecoder result to
 * androidx.activity.b_2.n.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.AuxSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.PairDecoder;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class LabelValue extends k3_2 {
    public final String text;

    public LabelValue(String text) {
        short key = (short) (AuxSeed.nextInt() ^ 0xffffe3f9);
        int seed = AuxSeed.nextInt();
        // (~-20208 & seed) | (~seed & ~0x4eef) keeps the bits where seed matches 0x4eef, which is
        // the complement of seed XOR 0x4eef.
        Objects2.checkNotNullParameter(text, PairDecoder.decode("", key, (short) (~-20208 & seed | ~seed & ~0x4eef)));
        super();
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelValue)) {
            return false;
        }
        if (!Objects2.areEqual(this.text, ((LabelValue) obj).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        short key = (short) (SeedSourceD.nextInt() ^ 0xffffedac);
        int seed = SeedSourceD.nextInt();
        short step = (short) (~-20127 & seed | ~seed & ~0x4e9e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // mixed = index * step + key, since (a & b) + (a | b) equals a + b.
            int offset = index * step;
            int mixed = (offset & key) + (offset | key);
            // Subtracts the table entry XOR mixed from the code; for example, table entry 0, mixed
            // 5 and code 70 give 65.
            codes[index] = codec.fromCode(code - ((tableValue | mixed) & (~tableValue | ~mixed)));
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        String text = this.text;
        short key2 = (short) (SeedSourceF.nextInt() ^ 0xffffba28);
        int seed2 = SeedSourceF.nextInt();
        // The second key is again the complement of seed2 XOR a constant, here 0x6fa3.
        return androidx.activity.b_2.n(sb, text,
                KeyDecoder.decodeWithKeys("", key2, (short) (~-28580 & seed2 | ~seed2 & ~0x6fa3)));
    }
}
