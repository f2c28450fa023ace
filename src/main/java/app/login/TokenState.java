/*
 * Immutable holder of a token string with expires-soon and remember-me flags. The constructor
 * passes the token to Objects2.checkNotNull before setting fields, and equality and hashing cover
 * all three fields in the same order. toString writes a computed prefix, the token, a separator,
 * expiresSoon and another piece. It then hands the builder, rememberMe and a computed closing
 * piece to a helper and returns that helper's result.
 */
package app.login;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class TokenState extends Objects2 {
    public final boolean expiresSoon;
    public final boolean rememberMe;
    public final String token;

    public TokenState(String token, boolean expiresSoon, boolean rememberMe) {
        int seed = SlotStore.getIntHashSeed();
        // The key is the SlotStore seed XORed with a fixed mask, in the (a | K) & (~a | ~K) form;
        // it and a second key feed the message for the null check.
        short s = (short) ((seed | (-24833)) & ((seed ^ (-1)) | 24832));
        int seed2 = SlotStore.getIntHashSeed();
        Objects2.checkNotNull(token, TextDecoder.decode("", s, (short) (~-31046 & seed2 | ~seed2 & ~0x7945)));
        super();
        this.token = token;
        this.expiresSoon = expiresSoon;
        this.rememberMe = rememberMe;
    }

    public String toString() {
        int iNextInt = RandomSource2.nextInt();
        short s = (short) (~-2166 & iNextInt | ~iNextInt & ~0x875);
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
            // Subtracts 2*s + index from the measured char: the carry loop doubles s, and (a & b)
            // + (a | b) adds i.
            iArr[i] = codec.transform(iMeasure - ((sum & i) + (sum | i)));
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        StringBuilder sbAppend = new StringBuilder(new String(iArr, 0, i)).append(this.token);
        int seed3 = SeedSourceD.seed();
        StringBuilder sbAppend2 = sbAppend.append(ArchiveUtils.decodeString("", (short) (~-31058 & seed3 | ~seed3 & ~0x7951))).append(this.expiresSoon);
        int seed4 = SeedSourceD.seed();
        int seed5 = SeedSourceD.seed();
        StringBuilder sbAppend3 = sbAppend2.append(SignatureUtils.decodeWith("", (short) ((seed4 | 0xffffbd42) & (~seed4 | ~-17086)), (short) (~-29840 & seed5 | ~seed5 & ~0x748f)));
        boolean rememberMe = this.rememberMe;
        short s3 = (short) (MersenneRandom.nextInt() ^ 0xffffecc6);
        int seed6 = MersenneRandom.nextInt();
        short s4 = (short) (~-27086 & seed6 | ~seed6 & ~0x69cd);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int iNextChar2 = charCursor2.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar2);
            int iMeasure2 = codec.measure(iNextChar2);
            int sum = s3;
            int carry = i2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Code = s3 + index + measured char - s4; the index grows by one through (i2 & 1) +
            // (i2 | 1).
            iArr2[i2] = codec.transform(sum + iMeasure2 - s4);
            i2 = (i2 & 1) + (i2 | 1);
        }
        return com.launchdarkly.sdk.android.j_2.o(sbAppend3, rememberMe, new String(iArr2, 0, i2));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenState)) {
            return false;
        }
        TokenState tokenState = (TokenState) obj;
        // Token and expiresSoon are checked first, returning early on a mismatch; rememberMe
        // decides the result only when both match.
        if (!Objects2.areEqual(this.token, tokenState.token) || this.expiresSoon != tokenState.expiresSoon) {
            return false;
        }
        return this.rememberMe == tokenState.rememberMe;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int iHashCode = this.token.hashCode() * 31;
        int rememberBit = 1;
        int expiresBit = this.expiresSoon ? 1 : 0;
        // The ternary leaves expiresBit unchanged, so this is (token hash * 31 + expiresBit) * 31.
        int i3 = (iHashCode + (expiresBit != 0 ? 1 : expiresBit)) * 31;
        int rememberValue = this.rememberMe ? 1 : 0;
        if (rememberValue == 0) {
            rememberBit = rememberValue;
        }
        // Adds rememberBit; a token hash of 1 with both flags set gives (31 + 1) * 31 + 1 = 993.
        return (i3 & rememberBit) + (i3 | rememberBit);
    }
}
