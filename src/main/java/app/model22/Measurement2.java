/*
 * Holds a value and a count as an immutable pair, with equals and hashCode based on both, and
 * renders them as two labelled fields followed by a trailing segment rebuilt with arithmetic per
 * position.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Measurement2 {

    public final Double value;
    public final Integer count;

    public Measurement2(Double value, Integer count) {
        this.value = value;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Measurement2)) return false;
        Measurement2 x = (Measurement2) o;
        if (!Objects2.safeEquals(value,x.value)) return false;
        if (!Objects2.safeEquals(count,x.count)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With value null and count 5, the fold gives 0 and then 0 * 31 + 5 = 5, since a null
        // field contributes 0.
        int x = 0;
        x = (x * 31) + (value == null ? 0 : value.hashCode());
        x = (x * 31) + (count == null ? 0 : count.hashCode());
        return x;
    }

    @Override
    public final String toString() {
        // Field labels are stored encoded and decoded here.
        int seed = SeedSourceD.getValue();
        // Both labels come from helpers given the literal and a short key; seed is read first,
        // then the SlotStore call is made.
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (~(seed ^ 0x68ff)))).append(value)
                .append(ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb8ca))).append(count);
        // key and offset come from two successive PcgRandom calls, each narrowed to short.
        short key = (short) (PcgRandom.getInt() ^ 0xffffcf98);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffb3ec);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            // Subtracts key plus the position and adds offset; with key 7, offset 3 and position
            // 1, the code drops by 5.
            codes[length] = codec.toCodePoint(code - (key + length) + offset);
            length++;
        }
        // The trailing segment follows count, so the text ends with it rather than with a field
        // value.
        return sb.append(new String(codes, 0, length)).toString();
    }
}
