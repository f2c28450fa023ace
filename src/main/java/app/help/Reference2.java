/*
 * Target holding one AccountRef handle, built from a MapValue. Equality and hashing depend on the
 * handle alone, with a null handle hashing to 0, and toString wraps it in decoded text.
 */
package app.help;

import annotation.values.AccountRef;
import annotation.values.MapValue;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.text.StringOutlines;
import app.util3.Objects2;

public final class Reference2 extends Target {

    public final AccountRef handle;

    /**
     * The parameter is a MapValue, so this constructor stores only values of that type in the
     * AccountRef field.
     */
    public Reference2(MapValue mapValue) {
        this.handle = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reference2)) {
            return false;
        }
        Reference2 reference2 = (Reference2) obj;
        return Objects2.equal(this.handle, reference2.handle);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.handle;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffeaf2);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // (s & s) + (s | s) is 2 * s, so each code is shifted by 2 * s + i; for s = 5 and i =
            // 2 the shift is 12.
            iArr[i] = forCode.transform((s & s) + (s | s) + i + forCode.measure(nextChar));
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        StringBuilder sb = new StringBuilder(str);
        AccountRef accountRef = this.handle;
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        // The builder, the handle and a closing text go to StringOutlines.appendAndBuild, which
        // yields the returned string.
        return StringOutlines.appendAndBuild(sb, accountRef,
                IntegrityChecker.ofString("", (short) (~-2750 & nextInt | ~nextInt & ~0xabd), (short) (~-14746 & nextInt2 | ~nextInt2 & ~0x3999)));
    }
}
