package app.otp;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;
import annotation.values.AccountRef;
import values.BasicAccountRef;

public final class RequestWrapper extends ConfigValue {
    public final AccountRef request;

    public RequestWrapper(BasicAccountRef request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestWrapper)) {
            return false;
        }
        RequestWrapper other = (RequestWrapper) obj;
        if (!Objects2.equal(this.request, other.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.seed();
        short key = (short) (~-19176 & seed | ~seed & ~0x4ae7);
        short key1 = (short) (PcgRandom.seed() ^ 0xffff861d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int step = index * key1;
            int shift = (step | key) & (~step | ~key);
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index++;
        }
        String prefix = new String(codes, 0, index);
        return StringTables.appendObjectAndString(new StringBuilder(prefix), this.request, FileUtils2.decode("", (short) (SlotStore.seed() ^ 0xffffe0d9)));
    }
}
