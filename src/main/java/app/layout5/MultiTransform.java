/*
 * Applies one of four SurfaceShapes routines to coordinate buffers, chosen by the mode fixed at
 * construction: 0 is arc, 1 is ribbon, 2 is bevel and anything else is wedge. The BufferTransform
 * overload takes a direction and passes true as the last argument unless it is Ltr. The
 * StreamTransform overload has no direction and always passes false. Both overloads build one
 * message per reference argument, null-check the arguments in a fixed order, and only then call
 * the shape routine. toString returns a decoded label per mode, and getValue reports a value the
 * constructor sets to 0.
 */
package app.layout5;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import geom.packed.DensityScope;
import geom.packed.Direction;

public final class MultiTransform implements BufferTransform, StreamTransform {
    /**
     * Selects the shape routine in both transform overloads and the label in toString. Values
     * other than 0, 1 and 2 fall to wedge and to the default label.
     */
    public final int mode;
    public final float value;
    @Override
    public final void transform(int n, DensityScope ds, Direction dir, int[] xs, int[] ys) {
        int seed = MersenneRandom.nextInt();
        String ysMessage = CheckUtils.decodeWithKeys("", (short) (~-25641 & seed | ~seed & ~0x6428), (short) (MersenneRandom.nextInt() ^ 0xffffa1e7));
        String dirMessage = FileUtils2.decodeString("", (short) (SeedSourceF.getSeedF() ^ 0xffffe3f3));
        int seed1 = SeedSourceD.getSeedD();
        short key = (short) (~-22359 & seed1 | ~seed1 & ~0x5756);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decodes one character per step, keyed by its position and a lookup table
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The mask cycles through ShortTable.values by position, so positions i and i + length
            // share a mask.
            short mask = ShortTable.values[i % ShortTable.values.length];
            // (a & b) + (a | b) equals a + b, so this is twice the key. The next line computes
            // mask ^ (doubled + i), because + binds tighter than ^.
            int doubled = (key & key) + (key | key);
            int offset = mask ^ (doubled & i) + (doubled | i);
            // Adds offset to code by the same identity.
            codes[i] = codec.encode((offset & code) + (offset | code));
            // Increments i by the same identity: with i = 2, 2 & 1 is 0 and 2 | 1 is 3.
            i = (i & 1) + (i | 1);
        }
        String xsMessage = new String(codes, 0, i);
        short base = (short) (RandomSource.nextInt2() ^ 0xfffffde4);
        int seed2 = RandomSource.nextInt2();
        short shift = (short) (~-27091 & seed2 | ~seed2 & ~0x69d2);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Each output code is base + j + code + shift, summed in three carry loops. With base
            // 10, j 1, code 5 and shift 2, the result is 18.
            int sum = base;
            int carry = j;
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
            int extra = shift;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            codes1[j] = codec.encode(sum);
            j++;
        }
        String dsMessage = new String(codes1, 0, j);
        // Every case checks ds, xs, dir and ys in that order, so the first null among them decides
        // the message of the error.
        switch (mode) {
            case 0:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(dir, dirMessage);
                Objects2.requireNonNull(ys, ysMessage);
                // Ltr maps to false, and every other direction maps to true, as the last argument.
                if (dir == Direction.Ltr) SurfaceShapes.arc(n, xs, ys, false);
                else SurfaceShapes.arc(n, xs, ys, true);
                break;
            case 1:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(dir, dirMessage);
                Objects2.requireNonNull(ys, ysMessage);
                if (dir == Direction.Ltr) SurfaceShapes.ribbon(n, xs, ys, false);
                else SurfaceShapes.ribbon(n, xs, ys, true);
                break;
            case 2:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(dir, dirMessage);
                Objects2.requireNonNull(ys, ysMessage);
                if (dir == Direction.Ltr) SurfaceShapes.bevel(n, xs, ys, false);
                else SurfaceShapes.bevel(n, xs, ys, true);
                break;
            default:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(dir, dirMessage);
                Objects2.requireNonNull(ys, ysMessage);
                if (dir == Direction.Ltr) SurfaceShapes.wedge(n, xs, ys, false);
                else SurfaceShapes.wedge(n, xs, ys, true);
                break;
        }
    }
    @Override
    public final void transform(DensityScope ds, int n, int[] xs, int[] ys) {
        int seed = MersenneRandom.nextInt();
        String ysMessage = NetProbe.decodeShifted("", (short) (~-2698 & seed | ~seed & ~0xa89));
        int seed1 = PcgRandom.getInt();
        String xsMessage = ProbeUtil.decodeString("", (short) (~-13435 & seed1 | ~seed1 & ~0x347a));
        // Both keys come from SlotStore.getIntHashSeed on each call.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xfffff777);
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffeedf);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decodes one character per step, keyed by its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum becomes key + i, and the encoded code is code - (key + i) + shift. With key 4, i
            // 2, code 20 and shift 1, the result is 15.
            int sum = key;
            int carry = i;
            // addition by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.encode(code - sum + shift);
            int one = 1;
            while (one != 0) {
                int partial = i ^ one;
                one = (i & one) << 1;
                i = partial;
            }
        }
        String dsMessage = new String(codes, 0, i);
        // Same mode mapping as the directional overload. With no direction, the last argument is
        // always false and only ds, xs and ys are checked.
        switch (mode) {
            case 0:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(ys, ysMessage);
                SurfaceShapes.arc(n, xs, ys, false);
                break;
            case 1:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(ys, ysMessage);
                SurfaceShapes.ribbon(n, xs, ys, false);
                break;
            case 2:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(ys, ysMessage);
                SurfaceShapes.bevel(n, xs, ys, false);
                break;
            default:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(ys, ysMessage);
                SurfaceShapes.wedge(n, xs, ys, false);
                break;
        }
    }
    @Override
    public final String toString() {
        // Modes 0, 1 and 2 return their own decoded label; every other mode falls out of the
        // switch to the default label below.
        switch (mode) {
            case 0: {
                short key = (short) (RandomSource.nextInt2() ^ 0xffffb13b);
                int seed = RandomSource.nextInt2();
                short shift = (short) (~-10355 & seed | ~seed & ~0x2872);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    int sum = key;
                    int carry = i;
                    // addition by carry propagation
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Here the shift is subtracted: code - (key + i) - shift.
                    codes[i] = codec.encode(code - sum - shift);
                    int one = 1;
                    while (one != 0) {
                        int partial = i ^ one;
                        one = (i & one) << 1;
                        i = partial;
                    }
                }
                return new String(codes, 0, i);
            }
            case 1:
                return AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xffffd0b6));
            case 2: {
                int seed = SeedProvider.getSeedInt();
                int seed1 = SeedProvider.getSeedInt();
                // Each key is its seed XOR the constant, by the (a | c) & (~a | ~c) identity.
                return ByteStreams.decodeStringWithKey("", (short) ((seed | 0x2598) & (~seed | ~9624)), (short) ((seed1 | 0x2584) & (~seed1 | ~9604)));
            }
        }
        int seed = SeedSourceF.getSeedF();
        short key = (short) ((seed | 0xffffbbba) & (~seed | ~-17478));
        int seed1 = SeedSourceF.getSeedF();
        short shift = (short) ((seed1 | 0xffffd99d) & (~seed1 | ~-9827));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int sum = key;
            int carry = i;
            // addition by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The default label adds code to key + i and subtracts shift.
            codes[i] = codec.encode(sum + code - shift);
            i = (i & 1) + (i | 1);
        }
        return new String(codes, 0, i);
    }
    public MultiTransform(int mode) {
        this.mode = mode;
        // value is final, so each path must assign it exactly once. All four branches assign 0.
        switch (mode) {
            case 1:
                value = 0;
                break;
            case 2:
                value = 0;
                break;
            case 3:
                value = 0;
                break;
            default:
                value = 0;
                break;
        }
    }
    @Override
    public final float getValue() {
        return value;
    }
}
