/*
 * Applies SurfaceShapes.outline for mode 0 and SurfaceShapes.fill for any other mode. No direction
 * is involved, so the last argument is always false. transform builds its three null-check
 * messages first, then checks ds, xs and ys in that order. toString returns one decoded label for
 * mode 0 and builds another for every other mode.
 */
package app.layout5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import geom.packed.DensityScope;

public final class XorTransform implements StreamTransform {
    public final int mode;
    public XorTransform(int mode) {
        this.mode = mode;
    }
    @Override
    public final void transform(DensityScope ds, int n, int[] xs, int[] ys) {
        int seed = SeedSourceD.getSeedD();
        int seed1 = SeedSourceD.getSeedD();
        String ysMessage = CheckUtils.decodeWithKeys("", (short) ((seed | 0xffffc89a) & (~seed | ~-14182)), (short) (~-27310 & seed1 | ~seed1 & ~0x6aad));
        int seed2 = RandomSource.nextInt2();
        short key = (short) (~-17040 & seed2 | ~seed2 & ~0x428f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decodes one character per step, keyed by its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // (a & b) + (a | b) is a + b, so shift is three times the key, offset is shift + i,
            // and each code gets offset added. With key 2 and i 1, shift is 6 and offset is 7.
            int shift = (key & key) + (key | key) + key;
            int offset = (shift & i) + (shift | i);
            codes[i] = codec.encode((offset & code) + (offset | code));
            i++;
        }
        String xsMessage = new String(codes, 0, i);
        String dsMessage = SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffff5ef));
        switch (mode) {
            case 0:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(ys, ysMessage);
                SurfaceShapes.outline(n, xs, ys, false);
                break;
            default:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(ys, ysMessage);
                // fill gets no count, so n is used only by outline.
                SurfaceShapes.fill(xs, ys, false);
                break;
        }
    }
    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffffd7fc));
        }
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-6486 & seed | ~seed & ~0x1955);
        int seed1 = SlotStore.getIntHashSeed();
        short shift = (short) (~-22777 & seed1 | ~seed1 & ~0x58f8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum becomes key + i + code through two carry loops, and shift is added on encoding.
            // With key 3, i 1, code 10 and shift 2, the code is 16.
            int sum = key;
            int carry = i;
            // addition by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[i] = codec.encode(sum + shift);
            i++;
        }
        return new String(codes, 0, i);
    }
}
