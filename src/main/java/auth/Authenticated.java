/*
 * Represents the signed-in state as a value that wraps one Credentials object, and derives
 * equality, hashing and text form from that object.
 */
package auth;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.strings.ShiftCodec;
import app.util3.Objects2;

public final class Authenticated extends AuthState {
    public final Credentials credentials;

    public Authenticated(Credentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Authenticated)) {
            return false;
        }
        Authenticated authenticated = (Authenticated) other;
        // Only the wrapped credentials decide equality, so two distinct instances holding equal
        // credentials compare equal.
        if (!Objects2.areEqual(this.credentials, authenticated.credentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the credentials, so a null credentials value throws NullPointerException
        // here.
        return this.credentials.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ShiftCodec.decodeString("",
                (short) (MersenneRandom.nextInt() ^ 0xffffd7d9))).append(this.credentials);
        int anInt = PcgRandom.getInt();
        short av = (short) (~-28503 & anInt | ~anInt & ~0x6f56);
        int anInt5 = PcgRandom.getInt();
        short av5 = (short) (~-27840 & anInt5 | ~anInt5 & ~0x6cbf);
        int[] codeIdxs = new int["".length()];
        CharCursor cursor = new CharCursor("");

        int index2 = 0;
        // Obfuscated string decoding; the inner loops add by xor and carry.
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(nextChar);
            int measured = charCodecForCode.measure(nextChar);
            // The code is the measured value minus (first key plus index) plus the second key;
            // e.g. measured 90, first key 5 at index 3 and second key 2 gives 90 − 8 + 2 = 84.
            int i10 = av;
            int i11 = index2;
            while (i11 != 0) {
                int i12 = i10 ^ i11;
                i11 = (i10 & i11) << 1;
                i10 = i12;
            }
            int difference = measured - i10;
            int i8 = av5;
            while (i8 != 0) {
                int i13 = difference ^ i8;
                i8 = (difference & i8) << 1;
                difference = i13;
            }
            codeIdxs[index2] = charCodecForCode.transform(difference);
            // (i & 1) + (i | 1) equals i + 1, so this is a plain increment, and its final value is
            // the message length.
            index2 = (index2 & 1) + (index2 | 1);
        }
        return sb.append(new String(codeIdxs, 0, index2)).toString();
    }
}
