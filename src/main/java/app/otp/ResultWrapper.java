package app.otp;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.layout2.ExtraParams;
import app.util3.Objects2;

public final class ResultWrapper extends ConfigValue {
    public final ExtraParams value;

    public ResultWrapper(ExtraParams value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultWrapper)) {
            return false;
        }
        ResultWrapper other = (ResultWrapper) obj;
        if (!Objects2.equal(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(CheckUtils.decode("",
                (short) (~-18025 & (seed = SeedSourceD.seed()) | ~seed & ~0x4668))).append(this.value);
        int seed1 = SeedSourceF.seed();
        short key = (short) (~-4313 & seed1 | ~seed1 & ~0x10d8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
            index = (index & 1) + (index | 1);
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
