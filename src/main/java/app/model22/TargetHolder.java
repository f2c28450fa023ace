/*
 * Wraps a NamedValue2 target as a Keyed value. Equality and hashing depend on the target alone,
 * and a null target hashes to 0. toString joins a prefix from SignatureUtils.decodeString, the
 * target's string form and a suffix built one character at a time from two SeedSourceD keys.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TargetHolder implements Keyed {
    /**
     * May be null; hashCode returns 0 for it, and equals leaves it to Objects2.equalTo.
     */
    public final NamedValue2 target;

    public TargetHolder(NamedValue2 target2) {
        this.target = target2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetHolder)) {
            return false;
        }
        return Objects2.equalTo(this.target, ((TargetHolder) obj).target);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        NamedValue2 target = this.target;
        if (target == null) {
            return 0;
        }
        return target.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // ~-19347 is 0x4b92, so the prefix key is the complement of seed ^ 0x4b92, kept to 16
        // bits.
        StringBuilder append = new StringBuilder(SignatureUtils.decodeString("", (short) (~-19347 & seed | ~seed & ~0x4b92))).append(this.target);
        short nextValue = (short) (SeedSourceD.nextValue() ^ 0xffffd0bb);
        int seed2 = SeedSourceD.nextValue();
        // ~-24706 is 0x6081, so nextValue2 is the complement of seed2 ^ 0x6081.
        short nextValue2 = (short) (~-24706 & seed2 | ~seed2 & ~0x6081);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // (v & i) + (v | i) is v + i; the carry loop adds the measured value, and transform
            // then gets measure + nextValue + i + nextValue2.
            int sum = (nextValue & i) + (nextValue | i);
            // addition carried out with xor and shifted carries
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            iArr[i] = codec.transform(sum + nextValue2);
            // (i & 1) + (i | 1) is i + 1; for 4 it gives 0 + 5.
            i = (i & 1) + (i | 1);
        }
        return append.append(new String(iArr, 0, i)).toString();
    }
}
