package app.otp;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class StateWrapper extends ConfigValue {
    public final Credentials state;

    public StateWrapper(Credentials state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateWrapper)) {
            return false;
        }
        StateWrapper other = (StateWrapper) obj;
        if (!Objects2.equal(this.state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.seed();
        short key = (short) ((seed | 0xffffeff4) & (~seed | ~-4108));
        int seed1 = MersenneRandom.seed();
        short key1 = (short) (~-2970 & seed1 | ~seed1 & ~0xb99);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int shift = key;
            int addend = key;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int offset = shift + index * key1;
            int mixed = (mask | offset) & (~mask | ~offset);
            while (code != 0) {
                int sum = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = sum;
            }
            codes[index] = codec.fromCode(mixed);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.state);
        int seed2 = SeedSourceF.seed();
        return builder.append(AppBootstrap.decode("", (short) (~-22888 & seed2 | ~seed2 & ~0x5967))).toString();
    }
}
