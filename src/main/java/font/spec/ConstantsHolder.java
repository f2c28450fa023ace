/*
 * Declares two shared SettleAction constants. Both are created once in the static initializer from
 * text decoded at runtime, through ByteCodec and CheckUtils respectively.
 */
package font.spec;

import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import text.SettleAction;

public abstract class ConstantsHolder {
    public static final SettleAction PRIMARY;
    public static final SettleAction SECONDARY;

    static {
        int seed;
        int seed2;
        PRIMARY = new SettleAction(ByteCodec.decodeString("",
            (short) (~-7396 & (seed = PcgRandom.getInt()) | ~seed & ~0x1ce3), (short) (~-12846 & (seed2 = PcgRandom.getInt()) | ~seed2 & ~0x322d)));
        SECONDARY = new SettleAction(CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x2e39)));
    }
}
