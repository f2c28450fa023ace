/*
 * Immutable value holding two text specs and a model reference, compared field by field. equals
 * checks identity, then type, then primary, secondary and model in that order through
 * Objects2.areEqual. hashCode folds the three fields using a multiplier of 31. toString joins the
 * fields between label pieces that are rebuilt from keyed character codes on every call, with the
 * keys drawn from random sources.
 */
package app.navigation2;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.compose.screens.StringTables;
import model.ModelRef;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Binding extends ValueBase {
    public final TextSpecBase primary;
    public final TextSpecBase secondary;
    public final ModelRef model;

    /**
     * The Anchor2 and Section arguments are stored as TextSpecBase fields without a null check,
     * but hashCode calls hashCode on primary and model directly, so both must be non-null for
     * hashing.
     */
    public Binding(Anchor2 primary, Section secondary, ModelRef model) {
        this.primary = primary;
        this.secondary = secondary;
        this.model = model;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Binding)) {
            return false;
        } else {
            Binding o2 = (Binding) o;
            TextSpecBase primary = o2.primary;
            if (!Objects2.areEqual(this.primary, primary)) {
                return false;
            } else if (!Objects2.areEqual(secondary, o2.secondary)) {
                return false;
            } else if (!Objects2.areEqual(model, o2.model)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is model.hashCode() plus the value StringTables.hashMixHashable derives from
        // secondary, the seed primary.hashCode() * 31 and 31. Int arithmetic wraps on overflow.
        int half1 = this.primary.hashCode() * 31;
        int half2 = StringTables.hashMixHashable(this.secondary, half1, 31);
        int hC = this.model.hashCode();

        // Adds half2 into hC without '+': XOR gives the sum bits, AND shifted left gives the
        // carry, and this repeats until no carry is left. Example: hC = 5 and half2 = 3 go to 6/2,
        // then 4/4, then 0/8, then 8/0, so hC ends at 8.
        while (half2 != 0) {
            int temp = hC ^ half2;
            half2 = (hC & half2) << 1;
            hC = temp;
        }

        return hC;
    }

    @Override
    public final String toString() {
        // Each label piece comes from a decoder keyed with a short mixed bitwise from a fresh
        // random value and a constant, so the keys are computed again on every call.
        int seed1 = RandomSource.nextInt2();
        String prefix = NetProbe.decodeString("", (short) (~-1486 & seed1 | ~seed1 & ~0x5cd));
        StringBuilder sb = new StringBuilder(prefix).append(this.primary);
        int seed2 = SlotStore.getIntHashSeed();
        short key = (short) (~-25459 & seed2 | ~seed2 & ~0x6372);
        int[] buf = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        // Walks the cursor's characters. Each code is shifted by the table entry at index modulo
        // the table length, XORed with key + index, and written to buf, so buf must be as long as
        // the cursor's text or buf[index] throws.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            buf[index] = codec.transform(codec.measure(ch)
                    - (ShortTable.table[index % ShortTable.table.length] ^ key + index));
            int one = 1;

            // Adds one to index with the same carry loop. index also serves as the output length
            // for new String(buf, 0, index).
            while (one != 0) {
                int temp = index ^ one;
                one = (index & one) << 1;
                index = temp;
            }
        }

        String s2 = new String(buf, 0, index);
        // Appends in a fixed order: prefix, primary, loop text, secondary, middle, model, suffix.
        StringBuilder sb2 = sb.append(s2).append(this.secondary);
        short key2 = (short) (RandomSource.nextInt2() ^ 0xffffc906);
        int seed3 = RandomSource.nextInt2();
        short key3 = (short) ((seed3 | 0xffffc41d) & (~seed3 | ~-15331));
        String middle = SignatureUtils.decodeWith("", key2, key3);
        StringBuilder sb3 = sb2.append(middle).append(this.model);
        int seed4 = MersenneRandom.nextInt();
        int seed5 = MersenneRandom.nextInt();
        short key4 = (short) ((seed4 | 0xfffffc88) & (~seed4 | ~-888));
        short key5 = (short) (~-6840 & seed5 | ~seed5 & ~0x1ab7);
        String suffix = ByteOps.decodeChars("", key4, key5);
        return sb3.append(suffix).toString();
    }
}
