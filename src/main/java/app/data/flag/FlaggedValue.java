/*
 * An immutable pair of a Binding and an enabled flag, with value equality. equals compares the
 * bindings with Objects2.areEqual and then compares the flags. hashCode is the binding's hash
 * times 31, plus 1 when the flag is enabled, which agrees with equals. toString joins three
 * codec-built text pieces with the binding and the flag, in that order.
 */
package app.data.flag;

import app.bind.Binding;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class FlaggedValue {
    public final boolean enabled;
    public final Binding value;

    public FlaggedValue(Binding binding, boolean z) {
        super();
        this.value = binding;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedValue)) {
            return false;
        }
        FlaggedValue flaggedValue = (FlaggedValue) obj;
        Binding binding = flaggedValue.value;
        if (!Objects2.areEqual(this.value, binding)) {
            return false;
        }
        return this.enabled == flaggedValue.enabled;
    }

    @Override
    public final int hashCode() {
        // value is dereferenced directly, so a null binding makes hashCode throw
        // NullPointerException.
        int i = this.value.hashCode() * 31;
        int flag = this.enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // adds the flag bit by bit
        while (flag != 0) {
            // Example: a binding hash of 10 with enabled true gives i = 310 and flag = 1. partial
            // is 311 and the carry is (310 & 1) << 1 = 0, so the loop stops and returns 311.
            int partial = i ^ flag;
            flag = (i & flag) << 1;
            i = partial;
        }
        return i;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.get();
        // The leading piece comes from ByteCodec with two shorts taken from SeedSourceF. The
        // binding is appended right after it.
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("",
                (short) ((seed | 0xffffd063) & (~seed | ~-12189)),
                (short) (SeedSourceF.get() ^ 0xfffff05b))).append(this.value);
        short s2 = (short) (SeedSourceD.get() ^ 0xffff8b36);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int measured = charCodec.measure(nextChar);
            // sum starts as s2 + s2, and the carry loop below adds s2 again, giving 3 * s2. (sum &
            // i) + (sum | i) then equals sum + i. For example, s2 = 2 and i = 1 give sum = 6 and a
            // shift of 0 + 7 = 7.
            int sum = s2 + s2;
            int carry = s2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr[i] = charCodec.transform(measured - ((sum & i) + (sum | i)));
            i++;
        }
        StringBuilder sbAppend = sb.append(new String(iArr, 0, i)).append(this.enabled);
        int nextInt = RandomSource2.nextInt();
        short s4 = (short) ((nextInt | 0xffffb9dd) & (~nextInt | ~-17955));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i6 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec charCodec2 = CharCodec.forCode(nextChar2);
            // (s4 | i6) & (~s4 | ~i6) equals s4 XOR i6, so character i6 is shifted down by its
            // index XOR s4. For example, s4 = 5 and i6 = 3 give a shift of 6. The carry loop then
            // adds 1 to i6.
            iArr2[i6] = charCodec2.transform(charCodec2.measure(nextChar2) - ((s4 | i6) & (~s4 | ~i6)));
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i6 ^ i8;
                i8 = (i6 & i8) << 1;
                i6 = i9;
            }
        }
        // i6 ends as the count of characters produced, which bounds the trailing String.
        return sbAppend.append(new String(iArr2, 0, i6)).toString();
    }
}
