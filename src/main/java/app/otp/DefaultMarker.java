package app.otp;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class DefaultMarker extends ConfigValue {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultMarker;
    }

    @Override
    public final int hashCode() {
        return 962810666;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.seed();
        short key = (short) ((seed | 0xffffa2a9) & (~seed | ~-23895));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = (key & key) + (key | key) + index;
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index++;
        }
        return new String(codes, 0, index);
    }
}
