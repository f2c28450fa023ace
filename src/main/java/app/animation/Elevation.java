/*
 * A ShapeSpec value whose radius the constructor fixes at 25. equals and hashCode use
 * Float.compare and Float.hashCode on that single float. toString joins a decoded prefix, the
 * radius and a suffix decoded by ByteStreams with two HashSeed-derived keys.
 */
package app.animation;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.shape.ShapeSpec;

public final class Elevation extends ShapeSpec {

    public final float radius;

    public Elevation() {
        this.radius = 25.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Elevation)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(this.radius, ((Elevation) other).radius) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        // The label texts are stored encoded and decoded here.
        short key = (short) (HashSeed.getInt() ^ 0xffff83f3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // (key & key) + (key | key) is key + key, and the next two lines likewise compute
            // doubled + index and then offset + value; with key 3 and index 1, doubled is 6,
            // offset is 7, and each code point is shifted up by 7.
            int doubled = (key & key) + (key | key);
            int offset = (doubled & index) + (doubled | index);
            codes[index] = codec.fromValue((offset & value) + (offset | value));
            index++;
        }
        String prefix = new String(codes, 0, index);
        return new StringBuilder(prefix).append(this.radius)
                .append(ByteStreams.decodeStringWithKey("", (short) (HashSeed.getInt() ^ 0xfffff683), (short) (HashSeed.getInt() ^ 0xffffe65c))).toString();
    }
}
