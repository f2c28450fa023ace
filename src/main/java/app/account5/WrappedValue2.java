/*
 * Holds one Settings2 reference and compares it through Objects2.equalsSafe. toString places the
 * value between two decoded literals.
 */
package app.account5;

import app.model45.Settings2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class WrappedValue2 extends RefBase {

    /**
     * The constructor does no null check, so this may be null.
     */
    public final Settings2 value;

    public WrappedValue2(Settings2 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedValue2)) {
            return false;
        }
        return Objects2.equalsSafe(this.value, ((WrappedValue2) obj).value);
    }

    @Override
    public final int hashCode() {
        Settings2 m = this.value;
        // Calls hashCode on value directly, so a WrappedValue2 built with null throws
        // NullPointerException here.
        return m.hashCode();
    }

    @Override
    public final String toString() {
        short s = (short) (SeedProvider.getSeedInt() ^ 0x7766);
        int seedInt = SeedProvider.getSeedInt();
        short s1 = (short) ((seedInt | 0x3e0b) & (~seedInt | ~15883));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // The carry loop leaves i3 = s + i, and the code point becomes measure - (s + i) - s1;
            // with s = 2 and s1 = 1 at index 3 that subtracts 6.
            int i3 = s;
            int i4 = i;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            iArr[i] = forCode.transform(measure - i3 - s1);
            i++;
        }
        // StringBuilder.append(Object) writes value's toString, or "null" when value is null.
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i)).append(this.value);
        int nextInt = SeedSourceF.nextInt();
        return sb.append(CheckUtils.decodeString("", (short) (~-13280 & nextInt | ~nextInt & ~0x33df))).toString();
    }
}
