/*
 * ClientRegistry variant wrapping one address string, with equality and hash taken from that
 * string alone. The constructor passes the argument to Objects2.requireNonNull, with a message
 * from SignatureUtils.decode, before it stores the value. toString hands a decoded prefix builder,
 * the address and a locally rebuilt suffix to androidx.activity.b_2.n for its result.
 */
package app.model21;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class EmailValue extends ClientRegistry {
    public final String address;

    public EmailValue(String str) {
        int seed = MersenneRandom.nextInt();
        Objects2.requireNonNull(str, SignatureUtils.decode("", (short) (~-32638 & seed | ~seed & ~0x7f7d)));
        SettleAction settleAction = SettleAction.Email;
        this.address = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailValue)) {
            return false;
        }
        EmailValue emailValue = (EmailValue) obj;
        if (!Objects2.equal(this.address, emailValue.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls address.hashCode() directly and relies on the constructor's requireNonNull step;
        // EmailValues with equal addresses hash alike.
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        StringBuilder sb = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (~-10292 & (seed = MersenneRandom.nextInt()) | ~seed & ~0x2833),
                (short) (~-1420 & (seed1 = MersenneRandom.nextInt()) | ~seed1 & ~0x58b)));
        String address = this.address;
        int seed2 = MersenneRandom.nextInt();
        short s = (short) (~-2387 & seed2 | ~seed2 & ~0x952);
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (s & s) + (s | s) is s + s, so the shift is 2s + i; with s = 5 and i = 1 a code
            // drops by 11.
            codes[i] = codec.charOf(codec.codeOf(ch) - ((s & s) + (s | s) + i));
            // Adds 1 to i using XOR and a shifted AND until no carry is left; afterwards i also
            // counts the codes written.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return androidx.activity.b_2.n(sb, address, new String(codes, 0, i));
    }
}
