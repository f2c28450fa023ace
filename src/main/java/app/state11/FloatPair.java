/*
 * A two-component float vector that implements CardSession's indexed component access. Index 0 is
 * first and index 1 is second. Reading any other index returns 0.0f, and writing one changes
 * nothing. newInstance returns a fresh zeroed pair, while reset zeroes this one in place. equals,
 * hashCode and toString are based on both components.
 */
package app.state11;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class FloatPair extends CardSession {
    public float first;
    public float second;

    public FloatPair(float f, float f2) {
        this.first = f;
        this.second = f2;
    }

    @Override
    public final float getComponent(int i) {
        // For example, getComponent(1) returns second, while getComponent(2) or getComponent(-1)
        // returns 0.0f.
        return i != 0 ? i != 1 ? 0.0f : this.second : this.first;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final CardSession newInstance() {
        return new FloatPair(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.first = 0.0f;
        this.second = 0.0f;
    }

    @Override
    public final void setComponent(int i, float f) {
        // Indexes other than 0 and 1 are ignored silently rather than rejected.
        if (i == 0) {
            this.first = f;
        } else if (i != 1) {
        } else {
            this.second = f;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatPair) {
            FloatPair floatPair = (FloatPair) obj;
            // Compares components with primitive float equality, so any FloatPair subtype check is
            // exact class membership only.
            if (floatPair.first == this.first && floatPair.second == this.second) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Float.hashCode(this.second);
        // The result is 31 times the hash of first plus the hash of second, so it depends on
        // order; swapping the components generally changes it.
        return hashCode + (Float.hashCode(this.first) * 31);
    }

    public final String toString() {
        int nextInt = RandomSource2.nextInt();
        short s = (short) ((nextInt | (-14296)) & (~nextInt | 14295));
        int nextInt2 = RandomSource2.nextInt();
        short s2 = (short) ((nextInt2 | (-25797)) & (~nextInt2 | 25796));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.codePointOf(code);
            short key = ShortTable.values[index % ShortTable.values.length];
            int shift = s + s + index * s2;
            codes[index] = codec.charFrom((shift ^ key) + decoded);
            index++;
        }
        // The string is a computed prefix, first, a computed separator, then second.
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(this.first);
        sb.append(AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb408)));
        sb.append(this.second);
        return sb.toString();
    }
}
