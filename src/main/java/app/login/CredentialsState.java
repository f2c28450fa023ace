/*
 * Immutable holder of a username, a password and a remember-me flag. The constructor passes both
 * strings to Objects2.checkNotNull before any field is set, and equality and hashing cover all
 * three fields. toString joins the fields with text pieces from several codec helpers and finishes
 * through a helper that also receives the flag.
 */
package app.login;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.StringMask;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class CredentialsState extends Objects2 {
    public final String password;
    public final boolean rememberMe;
    public final String username;

    public CredentialsState(String username, String password, boolean rememberMe) {
        int iNextInt = MersenneRandom.nextInt();
        // XOR of the MersenneRandom value with a fixed negative mask, truncated to a 16-bit key
        // for the message built below.
        short s = (short) ((iNextInt | (-1180)) & ((iNextInt ^ (-1)) | 1179));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            int carry = codec.measure(iNextChar);
            // Each code is the measured char plus (key XOR index), summed by the carry loop that
            // follows.
            int sum = s ^ i;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            iArr[i] = codec.transform(sum);
            i++;
        }
        // The message is built first, and both strings go through the check before super() and
        // before any field is assigned.
        Objects2.checkNotNull(username, new String(iArr, 0, i));
        int iNextInt2 = MersenneRandom.nextInt();
        short s3 = (short) ((iNextInt2 | (-4849)) & ((iNextInt2 ^ (-1)) | 4848));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int iNextChar2 = charCursor2.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar2);
            // Same scheme as the username message, except that the index and the key are added
            // rather than XORed.
            iArr2[i2] = codec.transform(i2 + s3 + codec.measure(iNextChar2));
            i2++;
        }
        Objects2.checkNotNull(password, new String(iArr2, 0, i2));
        super();
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    public String toString() {
        int seed = SeedSourceD.seed();
        short s = (short) (~-6223 & seed | ~seed & ~0x184e);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            int iMeasure = codec.measure(iNextChar);
            int sum = s;
            // Starting both sum and carry at s makes the loop yield 2*s; the next line adds the
            // index through (a & b) + (a | b), which equals a + b, and then adds the measured
            // char.
            int carry = s;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            iArr[i] = codec.transform((sum & i) + (sum | i) + iMeasure);
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        // Text order: prefix, username, separator, password, another piece, then the flag and a
        // last piece handled by the helper call.
        StringBuilder sbAppend = new StringBuilder(new String(iArr, 0, i)).append(this.username);
        short s4 = (short) (RandomSource2.nextInt() ^ 0xffffeaa0);
        int iNextInt2 = RandomSource2.nextInt();
        StringBuilder sbAppend2 = sbAppend.append(StringMask.unmask("", s4, (short) (~-15850 & iNextInt2 | ~iNextInt2 & ~0x3de9))).append(this.password);
        int iNextInt3 = RandomSource2.nextInt();
        int iNextInt4 = RandomSource2.nextInt();
        StringBuilder sbAppend3 = sbAppend2.append(AppBootstrap.decodeStringTable("", (short) (~-22924 & iNextInt3 | ~iNextInt3 & ~0x598b), (short) (~-16037 & iNextInt4 | ~iNextInt4 & ~0x3ea4)));
        boolean rememberMe = this.rememberMe;
        short s7 = (short) (SlotStore.getIntHashSeed() ^ 0xffffef67);
        int intHashSeed = SlotStore.getIntHashSeed();
        // The builder, the flag and the closing text go to j_2.o, and its return value is the
        // string handed back.
        return com.launchdarkly.sdk.android.j_2.o(sbAppend3, rememberMe, CheckUtils.decodeChars("", s7, (short) (~-24339 & intHashSeed | ~intHashSeed & ~0x5f12)));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CredentialsState)) {
            return false;
        }
        CredentialsState credentialsState = (CredentialsState) obj;
        // The strings are compared through Objects2.areEqual and the flag by value; hashCode uses
        // the same three fields, so equal states hash alike.
        return Objects2.areEqual(this.username, credentialsState.username) && Objects2.areEqual(this.password, credentialsState.password) && this.rememberMe == credentialsState.rememberMe;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash mixes in the username, then the password via StringTables.combine with factor
        // 31, then adds the flag as 0 or 1.
        int iHashCode = this.username.hashCode() * 31;
        int combined = StringTables.combine(this.password, iHashCode, 31);
        int rememberBit = this.rememberMe ? 1 : 0;
        if (rememberBit != 0) {
            rememberBit = 1;
        }
        // (a & b) + (a | b) equals a + b, so a combined value of 100 with rememberMe true returns
        // 101.
        return (combined & rememberBit) + (combined | rememberBit);
    }
}
