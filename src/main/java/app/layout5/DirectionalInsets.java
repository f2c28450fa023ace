/*
 * Holds four inset values, with the horizontal pair stored as start and end rather than left and
 * right, and resolves them against a layout direction. getStart and getEnd return start for the
 * leading edge under Ltr and swap the pair for any other direction, while getTop and getBottom
 * ignore direction. Each direction-dependent getter first builds a message string and passes it
 * with the direction to Objects2.requireNonNull. equals compares the four values with
 * FloatUtil.nearlyEquals, and toString formats each value between decoded separator strings.
 */
package app.layout5;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import geom.packed.Direction;
import geom.packed.FloatUtil;

public final class DirectionalInsets implements Insets2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public DirectionalInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
    @Override
    public final float getStart(Direction dir) {
        // The message is built one character at a time: each decoded code has (i * step) XOR key
        // added to it and is then re-encoded. Both keys are drawn from PcgRandom on every call.
        int seed = PcgRandom.getInt();
        short key = (short) (~-22521 & seed | ~seed & ~0x57f8);
        short step = (short) (PcgRandom.getInt() ^ 0xffffb7f1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decodes one character per step, keyed by its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int sum = i * step ^ key;
            // addition by carry propagation
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[i] = codec.encode(sum);
            int one = 1;
            // Increments i the same way. From 3, i goes to 2, then 0, then 4.
            while (one != 0) {
                int partial = i ^ one;
                one = (i & one) << 1;
                i = partial;
            }
        }
        Objects2.requireNonNull(dir, new String(codes, 0, i));
        // Under Ltr the leading edge is start; any other direction yields end.
        return dir == Direction.Ltr ? start : end;
    }
    @Override
    public final float getTop() {
        return top;
    }
    @Override
    public final float getEnd(Direction dir) {
        int seed = SeedProvider.getSeedInt();
        // The key is seed XOR 0x36db, since (a | c) & (~a | ~c) equals a ^ c and 14043 is the same
        // constant.
        Objects2.requireNonNull(dir, FileUtils2.decodeString("", (short) ((seed | 0x36db) & (~seed | ~14043))));
        // Mirrors getStart: end under Ltr, start otherwise.
        return dir == Direction.Ltr ? end : start;
    }
    @Override
    public final float getBottom() {
        return bottom;
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DirectionalInsets)) return false;
        DirectionalInsets o = (DirectionalInsets) other;
        // Only another DirectionalInsets can match, and each pair of values is compared with
        // FloatUtil.nearlyEquals rather than ==.
        return FloatUtil.nearlyEquals(start, o.start) && FloatUtil.nearlyEquals(top, o.top) && FloatUtil.nearlyEquals(end, o.end) && FloatUtil.nearlyEquals(bottom, o.bottom);
    }
    @Override
    public final int hashCode() {
        // Starts from the hash of start times 31. It folds top and then end in through
        // StringTables.hashMixFloat with multiplier 31, then adds the hash of bottom with no final
        // multiply.
        int h = (Float.hashCode(start));
        h *= 31;
        h = app.compose.screens.StringTables.hashMixFloat(top, h, 31);
        h = app.compose.screens.StringTables.hashMixFloat(end, h, 31);
        h += Float.hashCode(bottom);
        return h;
    }
    @Override
    public final String toString() {
        int seed;
        int seed1;
        int seed2;
        // Joins decoded separators with each value formatted by FloatUtil.formatFloat, in start,
        // top, end, bottom order, and closes with ')'.
        return SignatureUtils.decodeString("", (short) (~-3749 & (seed = SeedSourceD.getSeedD()) | ~seed & ~0xea4)) + FloatUtil.formatFloat(start) + ArchiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe6d1), (short) (~-5967 & (seed1 = PcgRandom.getInt()) | ~seed1 & ~0x174e)) + FloatUtil.formatFloat(top) + NetProbe.decodeShifted("", (short) (~-4587 & (seed2 = SlotStore.getIntHashSeed()) | ~seed2 & ~0x11ea)) + FloatUtil.formatFloat(end) + ProbeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff92cf)) + FloatUtil.formatFloat(bottom) + ')';
    }
}
