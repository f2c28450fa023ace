package app.otp;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class FallbackMarker extends ConfigValue {
    public static final FallbackMarker INSTANCE = new FallbackMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FallbackMarker;
    }

    @Override
    public final int hashCode() {
        return 558144566;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.seed();
        short key = (short) ((seed | 0xffffbdac) & (~seed | ~-16980));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int offset = (key & index) + (key | index);
            codes[index] = codec.fromCode(code - ((mask | offset) & (~mask | ~offset)));
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}
