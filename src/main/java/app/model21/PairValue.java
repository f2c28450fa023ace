/*
 * ClientRegistry variant holding two strings, localPart and domain; equality needs both to match
 * and the hash combines them. The constructor passes each argument to Objects2.requireNonNull with
 * its own decoded message before assigning either field. toString puts decoded separators around
 * localPart, then hands that builder, domain and a locally rebuilt suffix to
 * androidx.activity.b_2.n.
 */
package app.model21;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class PairValue extends ClientRegistry {
    public final String domain;
    public final String localPart;

    /**
     * The first argument becomes localPart and the second becomes domain, the reverse of the order
     * the fields are declared in.
     */
    public PairValue(String str, String str2) {
        super();
        Objects2.requireNonNull(str, ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd106)));
        int seed = RandomSource2.nextInt();
        int seed1 = RandomSource2.nextInt();
        Objects2.requireNonNull(str2, SignatureUtils.decodeWith("", (short) (~-28612 & seed | ~seed & ~0x6fc3),
                (short) (~-23981 & seed1 | ~seed1 & ~0x5dac)));
        SettleAction settleAction = SettleAction.Email;
        this.localPart = str;
        this.domain = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairValue)) {
            return false;
        }
        PairValue pairValue = (PairValue) obj;
        if (!Objects2.equal(this.localPart, pairValue.localPart) || !Objects2.equal(this.domain, pairValue.domain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes localPart.hashCode() * 31 + domain.hashCode(); the loop adds i into i2 with XOR
        // and carry, wrapping on overflow as int addition does. For example, hashes 1 and 2 give
        // 31 + 2 = 33.
        int i = this.localPart.hashCode() * 31;
        int i2 = this.domain.hashCode();
        while (i != 0) {
            int i3 = i2 ^ i;
            i = (i2 & i) << 1;
            i2 = i3;
        }
        return i2;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The first key is seed XOR a constant by the mask-pair identity; each key draws its own
        // SeedSourceF.nextInt value.
        StringBuilder sb = new StringBuilder(ByteOps.decodeChars("",
                (short) (((seed = SeedSourceF.nextInt()) | 0xffff8855) & (~seed | ~-30635)),
                (short) (~-2457 & (seed1 = SeedSourceF.nextInt()) | ~seed1 & ~0x998))).append(this.localPart);
        short s = (short) (SeedSourceF.nextInt() ^ 0xffffcdcb);
        int seed2 = SeedSourceF.nextInt();
        StringBuilder sb1 = sb.append(ByteStreams.decodeStringWithKey("", s, (short) ((seed2 | 0xfffff7ae) & (~seed2 | ~-2130))));
        String domain = this.domain;
        short s1 = (short) (SeedProvider.getSeedInt() ^ 0x269a);
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (s1 & i) + (s1 | i) is s1 + i, so each code drops by s1 + i; at i = 0 the drop is
            // just s1.
            codes[i] = codec.charOf(codec.codeOf(ch) - ((s1 & i) + (s1 | i)));
            i++;
        }
        return androidx.activity.b_2.n(sb1, domain, new String(codes, 0, i));
    }
}
