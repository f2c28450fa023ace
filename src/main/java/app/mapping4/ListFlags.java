/*
 * Value type holding a list and two boolean flags; equality, hashing and the text form are all
 * derived from these three fields. equals compares the list through Objects2.valuesEqual and the
 * flags directly, and hashCode folds the list hash and both flags together with a multiplier of
 * 31. toString assembles labelled text by appending computed label pieces and the field values in
 * field order.
 */
package app.mapping4;

import com.launchdarkly.sdk.android.j_2;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ListFlags extends BaseValue {
    public final List items;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ListFlags(List list, boolean z, boolean z2) {
        this.items = list;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListFlags)) {
            return false;
        }
        ListFlags other = (ListFlags) obj;
        // The list is compared first, and the flags are checked only when the lists match.
        if (!Objects2.valuesEqual(this.items, other.items)) {
            return false;
        }
        if (this.firstFlag != other.firstFlag) {
            return false;
        }
        return this.secondFlag == other.secondFlag;
    }

    public final int hashCode() {
        int i2 = 1;
        // hashCode dereferences items, so a null list throws here. Example: list hash h, firstFlag
        // true, secondFlag false gives (h*31+1)*31+0 = 961h+31, with int overflow wrapping.
        int hashCode = (this.items.hashCode() * 31) + (this.firstFlag ? 1 : 0);
        // i2 starts at 1 and is cleared when secondFlag is false, mapping the flag to 1 or 0.
        if (!this.secondFlag) {
            i2 = 0;
        }
        return (hashCode * 31) + i2;
    }

    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        short base = (short) (~-905 & seed | ~seed & ~0x388);
        int seed1 = SeedSourceF.nextSeed();
        short step = (short) (~-9934 & seed1 | ~seed1 & ~0x26cd);
        // Decode the obfuscated literal character by character.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measure = forCode.measure(next);
            int scaled = i * step;
            // The expression (~base & scaled | ~scaled & base) equals base XOR scaled, so position
            // i subtracts base ^ (i*step) from the measured value.
            iArr[i] = forCode.transform(measure - (~base & scaled | ~scaled & base));
            i++;
        }
        StringBuilder append = new StringBuilder(new String(iArr, 0, i)).append(this.items);
        short base2 = (short) (RandomSource.nextInt() ^ 0xffff90e3);
        int seed2 = RandomSource.nextInt();
        short step2 = (short) (~-7367 & seed2 | ~seed2 & ~0x1cc6);
        // Decode the obfuscated literal character by character.
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measure = forCode.measure(next);
            // The index wraps modulo the table length, so ShortTable entries repeat along longer
            // input.
            short tableKey = ShortTable.table[i2 % ShortTable.table.length];
            int scaled = i2 * step2;
            // Since (a & b) + (a | b) equals a + b, mixed is i2*step2 + base2. The value
            // subtracted is mixed XOR the table entry.
            int mixed = (scaled & base2) + (scaled | base2);
            iArr2[i2] = forCode.transform(measure - (~mixed & tableKey | ~tableKey & mixed));
            i2++;
        }
        // The label text is followed by firstFlag, mirroring the list appended before it.
        StringBuilder append2 = append.append(new String(iArr2, 0, i2)).append(this.firstFlag);
        int seed3 = PcgRandom.getInt();
        short base3 = (short) ((seed3 | 0xffffc672) & (~seed3 | ~-14734));
        int seed4 = PcgRandom.getInt();
        short step3 = (short) ((seed4 | 0xffff813e) & (~seed4 | ~-32450));
        // Decode the obfuscated literal character by character.
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int next = charCursor3.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measure = forCode.measure(next);
            int scaled = i3 * step3;
            int mixed = ~base3 & scaled | ~scaled & base3;
            // This is measure + (base3 ^ i3*step3), by the same sum identity as above.
            iArr3[i3] = forCode.transform((mixed & measure) + (mixed | measure));
            i3++;
        }
        // The builder, secondFlag and a closing text from FileUtils2.decode go to j_2.o, whose
        // result is returned.
        return j_2.o(append2.append(new String(iArr3, 0, i3)), this.secondFlag, FileUtils2.decode("", (short) (SeedSourceF.nextSeed() ^ 0xffff916c)));
    }
}
