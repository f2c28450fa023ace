/*
 * Login state with the same shape as FlaggedItemState, a Message2 target plus a flag, but a
 * distinct final type, so values of the two never compare equal. Its hash uses the same formula:
 * target hash times 31, plus one when flagged. toString puts the target and flag between two
 * pieces computed by loops keyed from RandomSource2, with a separator from CheckUtils.
 */
package app.login;

import app.net3.Message2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class FlaggedPendingState extends LoginState {
    public final boolean flag;
    public final Message2 target;

    public FlaggedPendingState(Message2 target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedPendingState)) {
            return false;
        }
        FlaggedPendingState flaggedPendingState = (FlaggedPendingState) obj;
        return Objects2.areEqual(this.target, flaggedPendingState.target) && this.flag == flaggedPendingState.flag;
    }

    public int hashCode() {
        int hashCode = this.target.hashCode() * 31;
        boolean flag = this.flag;
        if (flag) {
            // Gives the same result as FlaggedItemState for an equal target and flag; for example,
            // target hash 2 with the flag set gives 63.
            return hashCode + 1;
        }
        return hashCode;
    }

    public String toString() {
        int iNextInt = RandomSource2.nextInt();
        // Two 16-bit keys come from RandomSource2: this one XORs with a fixed mask through (a | K)
        // & (~a | ~K), and the next XORs directly.
        short s = (short) ((iNextInt | (-3759)) & ((iNextInt ^ (-1)) | 3758));
        short s1 = (short) (RandomSource2.nextInt() ^ 0xffffa2fb);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            // Code = measured char minus (s + index) minus s1; the index steps by one through (i &
            // 1) + (i | 1), which equals i + 1.
            iArr[i] = codec.transform(codec.measure(iNextChar) - ((s & i) + (s | i)) - s1);
            i = (i & 1) + (i | 1);
        }
        StringBuilder sbAppend = new StringBuilder(new String(iArr, 0, i)).append(this.target);
        int intHashSeed = SlotStore.getIntHashSeed();
        StringBuilder sbAppend2 = sbAppend.append(CheckUtils.decodeString("", (short) ((intHashSeed | (-5718)) & ((intHashSeed ^ (-1)) | 5717)))).append(this.flag);
        int iNextInt2 = RandomSource2.nextInt();
        short s2 = (short) ((iNextInt2 | (-11391)) & ((iNextInt2 ^ (-1)) | 11390));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int iNextChar2 = charCursor2.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar2);
            // Here the key is XORed with the index rather than added, and the result is subtracted
            // from the measured char.
            iArr2[i5] = codec.transform(codec.measure(iNextChar2) - (i5 ^ s2));
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
        }
        return sbAppend2.append(new String(iArr2, 0, i5)).toString();
    }
}
