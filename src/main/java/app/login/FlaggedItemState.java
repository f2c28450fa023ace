/*
 * Login state pairing a Message2 target with a boolean flag, compared and hashed on both. toString
 * lays out a decoded prefix, the target, a middle piece whose codes use a RandomSource2 key, the
 * flag, and a closing piece from ArchiveUtils.
 */
package app.login;

import app.net3.Message2;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class FlaggedItemState extends LoginState {
    public final boolean flag;
    public final Message2 target;

    public FlaggedItemState(Message2 target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedItemState)) {
            return false;
        }
        FlaggedItemState flaggedItemState = (FlaggedItemState) obj;
        // A different flag alone makes two states unequal, and with the same target hash their
        // hashes then differ by exactly one.
        return Objects2.areEqual(this.target, flaggedItemState.target) && this.flag == flaggedItemState.flag;
    }

    public int hashCode() {
        // The target's hash times 31, plus the flag as 0 or 1 through the carry loop; a target
        // hash of 2 with the flag set gives 63.
        int hashCode = this.target.hashCode() * 31;
        int flagBit = this.flag ? 1 : 0;
        if (flagBit != 0) {
            flagBit = 1;
        }
        while (flagBit != 0) {
            int next = hashCode ^ flagBit;
            flagBit = (hashCode & flagBit) << 1;
            hashCode = next;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder sbSb = new StringBuilder(TextDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffffa5a0), (short) (SeedSourceF.seed() ^ 0xffffdef0))).append(this.target);
        int iNextInt = RandomSource2.nextInt();
        short s = (short) (~-24823 & iNextInt | ~iNextInt & ~0x60f6);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            int iMeasure = codec.measure(iNextChar);
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts 2*s + i from the measured char, since (a & b) + (a | b) is a + b.
            iArr[i] = codec.transform(iMeasure - ((sum & i) + (sum | i)));
            i++;
        }
        return sbSb.append(new String(iArr, 0, i)).append(this.flag).append(ArchiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffa6bb))).toString();
    }
}
