/*
 * Immutable name/value pair of strings, where the name is required and the value may be null. The
 * constructor and toString build strings with per-character loops keyed from random sources. The
 * constructor passes its string to Objects2.checkNotNull, and toString adds its strings to the
 * output. equals and hashCode use both fields, and a null value counts as hash 0.
 */
package app.accounts4;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabelledValue extends BaseToken {
    public final String name;
    public final String value;

    public LabelledValue(String str, String str2) {
        short nextInt = (short) (RandomSource.nextInt2() ^ -8913);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each code is the char's measure minus the key plus the index; for example, measure
            // 100, key 3 and index 2 give 95.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (nextInt + i));
            // (i & 1) + (i | 1) equals i + 1 for any i; for example, i 2 gives 0 + 3 = 3 and i 3
            // gives 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        // Only name is checked, so hashCode below guards value against null but not name.
        Objects2.checkNotNull(str, new String(iArr, 0, i));
        this.name = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelledValue)) {
            return false;
        }
        LabelledValue labelledValue = (LabelledValue) obj;
        return Objects2.areEqual(this.name, labelledValue.name) && Objects2.areEqual(this.value, labelledValue.value);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly here and relies on the constructor's check.
        int hashCode = this.name.hashCode() * 31;
        String str = this.value;
        int hashCode2 = str == null ? 0 : str.hashCode();
        // (a & b) + (a | b) equals a + b, so the hash is 31 times the name hash plus the value
        // hash.
        return (hashCode & hashCode2) + (hashCode | hashCode2);
    }

    @Override
    public final String toString() {
        int intHashSeed = SlotStore.getIntHashSeed();
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", (short) ((intHashSeed | -12579) & (~intHashSeed | 12578)), (short) (SlotStore.getIntHashSeed() ^ -18049))).append(this.name);
        short randomKey = (short) (PcgRandom.getInt() ^ 0xffff94f9);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Each char is shifted back by three times the key plus its position
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int shift = randomKey + randomKey + randomKey + i;
            iArr[i] = forCode.transform(measure - shift);
            i++;
        }
        StringBuilder append = sb.append(new String(iArr, 0, i));
        String str = this.value;
        // A second label uses a MersenneRandom key, and each char is shifted back by the key XOR
        // its index, written as (k | i) & (~k | ~i).
        short nextInt = (short) (MersenneRandom.nextInt() ^ -17602);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            iArr2[i5] = forCode2.transform(forCode2.measure(nextChar2) - ((nextInt | i5) & (~nextInt | ~i5)));
            i5++;
        }
        // The final joining of the built text, the value and the closing piece is delegated to an
        // external helper.
        return androidx.activity.b_2.n(append, str, new String(iArr2, 0, i5));
    }
}
