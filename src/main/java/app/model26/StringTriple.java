/*
 * Value class for three strings. equals compares all three with Objects2.areEqual. hashCode
 * combines them with the 31-multiplier scheme, counting a null second or third as 0. toString
 * interleaves the fields with label fragments decoded at run time. The last fragment is decoded
 * inline and passed with the builder and third to androidx.activity.b_2.n, whose result is
 * returned.
 */
package app.model26;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        return Objects2.areEqual(this.first, stringTriple.first) && Objects2.areEqual(this.second, stringTriple.second) && Objects2.areEqual(this.third, stringTriple.third);
    }

    @Override
    public final int hashCode() {
        // first has hashCode called on it directly, while second and third are null-checked below.
        int firstHash = this.first.hashCode() * 31;
        int thirdHash = 0;
        String str = this.second;
        int secondHash;
        if (str == null) {
            secondHash = 0;
        } else {
            secondHash = str.hashCode();
        }
        // (a & b) + (a | b) is a + b
        int combined = ((firstHash & secondHash) + (firstHash | secondHash)) * 31;
        String str2 = this.third;
        if (str2 != null) {
            thirdHash = str2.hashCode();
        }
        // The same (a & b) + (a | b) pattern, so this returns combined + thirdHash with int
        // wrap-around. With hashes 1, 2 and 3: 31, then (31 + 2) * 31 = 1023, then 1023 + 3 =
        // 1026.
        return (combined & thirdHash) + (combined | thirdHash);
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("",
                (short) (((seed = SeedSourceD.nextInt()) | 0xffffb994) & (~seed | ~-18028)))).append(this.first);
        int seed1 = MersenneRandom.nextInt();
        StringBuilder sb1 = sb.append(ProbeUtil.decodeString("",
                (short) ((seed1 | 0xffffb888) & (~seed1 | ~-18296)))).append(this.second);
        int seed2 = PcgRandom.getInt();
        int seed3 = PcgRandom.getInt();
        StringBuilder sb2 = sb1.append(SignatureUtils.decodeWith("", (short) (~-28603 & seed2 | ~seed2 & ~0x6fba),
                (short) (~-451 & seed3 | ~seed3 & ~0x1c2)));
        String str = this.third;
        int seed4 = MersenneRandom.nextInt();
        short key = (short) (~-5714 & seed4 | ~seed4 & ~0x1651);
        int seed5 = MersenneRandom.nextInt();
        short offset = (short) ((seed5 | 0xffffbea9) & (~seed5 | ~-16727));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int raw = codec.step(code);
            // shifted is key + i. The next line adds raw to it and subtracts offset, so position i
            // moves by key + i - offset.
            int shifted = (key & i) + (key | i);
            codes[i] = codec.unstep((shifted & raw) + (shifted | raw) - offset);
            // Adds one to i without the + operator
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return androidx.activity.b_2.n(sb2, str, new String(codes, 0, i));
    }
}
