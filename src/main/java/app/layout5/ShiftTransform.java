/*
 * Applies SurfaceShapes.outline or SurfaceShapes.fill to coordinate buffers, with the mode and the
 * layout direction together choosing which. For mode 6, Ltr gives outline with false and any other
 * direction gives fill with true. For every other mode the pair is reversed: Ltr gives fill with
 * false and the rest give outline with true. The four reference arguments are null-checked with
 * messages built before the switch. toString returns one decoded label for mode 6 and another for
 * the rest.
 */
package app.layout5;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import geom.packed.DensityScope;
import geom.packed.Direction;

public final class ShiftTransform implements BufferTransform {
    public final int mode;
    public ShiftTransform(int mode) {
        this.mode = mode;
    }
    @Override
    public final void transform(int n, DensityScope ds, Direction dir, int[] xs, int[] ys) {
        int seed = PcgRandom.getInt();
        String ysMessage = CheckUtils.decodeString("", (short) (~-6500 & seed | ~seed & ~0x1963));
        int seed1 = SeedSourceD.getSeedD();
        short key = (short) ((seed1 | 0xffffb36b) & (~seed1 | ~-19605));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decodes one character per step, keyed by its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code has key ^ i subtracted, because (key | i) & (~key | ~i) equals key ^ i.
            // With key 6 and i 3, that is 5.
            codes[i] = codec.encode(codec.decode(ch) - ((key | i) & (~key | ~i)));
            i = (i & 1) + (i | 1);
        }
        String dirMessage = new String(codes, 0, i);
        String xsMessage = NetProbe.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0xedd));
        int seed2 = RandomSource.nextInt2();
        String dsMessage = ByteStreams.decodeString("", (short) (~-23415 & seed2 | ~seed2 & ~0x5b76));
        // Both cases check ds, xs, dir and ys in that order, so the first null decides the
        // message.
        switch (mode) {
            case 6:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(dir, dirMessage);
                Objects2.requireNonNull(ys, ysMessage);
                if (dir == Direction.Ltr) SurfaceShapes.outline(n, xs, ys, false);
                else SurfaceShapes.fill(xs, ys, true);
                break;
            default:
                Objects2.requireNonNull(ds, dsMessage);
                Objects2.requireNonNull(xs, xsMessage);
                Objects2.requireNonNull(dir, dirMessage);
                Objects2.requireNonNull(ys, ysMessage);
                if (dir == Direction.Ltr) SurfaceShapes.fill(xs, ys, false);
                else SurfaceShapes.outline(n, xs, ys, true);
                break;
        }
    }
    @Override
    public final String toString() {
        switch (mode) {
            case 6: {
                int seed = SeedSourceD.getSeedD();
                int seed1 = SeedSourceD.getSeedD();
                return IntegrityChecker.decodeString("", (short) ((seed | 0xffffe08a) & (~seed | ~-8054)), (short) (~-771 & seed1 | ~seed1 & ~0x302));
            }
        }
        int seed = SlotStore.getIntHashSeed();
        return LibraryLocator.decryptString("", (short) ((seed | 0xffffde47) & (~seed | ~-8633)));
    }
}
