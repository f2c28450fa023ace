package app.otp;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

public final class FlagWrapper extends ConfigValue {
    public final boolean flag;

    public FlagWrapper(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagWrapper)) {
            return false;
        }
        FlagWrapper other = (FlagWrapper) obj;
        return this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        int flag = this.flag ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        StringBuilder builder = new StringBuilder(SignatureUtils.decode("",
                (short) (~-27485 & (seed = SeedSourceD.seed()) | ~seed & ~0x6b5c), (short) (~-663 & (seed1 = SeedSourceD.seed()) | ~seed1 & ~0x296)));
        boolean flag = this.flag;
        int seed2 = SeedSourceF.seed();
        short key = (short) (~-30913 & seed2 | ~seed2 & ~0x78c0);
        short key1 = (short) (SeedSourceF.seed() ^ 0xffff960a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = key;
            int addend = index;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            codes[index] = codec.fromCode(shift + code - key1);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, flag, new String(codes, 0, index));
    }
}
