package app.otp;

import clause.BasicSection;
import app.clause.Section;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class EventWrapper extends ConfigValue {
    public final Section event;

    public EventWrapper(BasicSection event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventWrapper)) {
            return false;
        }
        EventWrapper other = (EventWrapper) obj;
        if (!Objects2.equal(this.event, other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(NetProbe.decode("",
                (short) (~-1075 & (seed = RandomSource2.seed()) | ~seed & ~0x432))).append(this.event);
        int seed1 = SeedSourceD.seed();
        short key = (short) (~-14530 & seed1 | ~seed1 & ~0x38c1);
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
            codes[index] = codec.fromCode(shift + code);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
