/*
 * Interpolates between two packed longs, each carrying a float value and a unit. If both are set
 * and their units match, the values are blended linearly and the masked bits of the first long are
 * kept. If the units differ, it throws IllegalArgumentException with a message built around both
 * unit descriptions. If either long is unset, it returns one endpoint whole through select. The
 * static block fixes a few packed constants.
 */
package app.core4;

import app.codec4.LongUtil;
import colors.ColorConstants;
import mathutil.Interpolation;
import packed.PackedFloat;
import packed.PackedUnit;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import reflect2.SeedRegistry;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import reflect2.StringDecoder;

public abstract class ColorLerp {
    public static final int FLAG_NONE;
    public static final long colorLight;
    public static final long colorDark;
    public static final long colorAccent;
    public static final long colorBase;

    static {
        FLAG_NONE = 0;
        // The int 14 is packed with LongUtil.packInt; colorDark packs 0 the same way.
        colorLight = LongUtil.packInt(14);
        colorDark = LongUtil.packInt(0);
        int defaultInt = ColorConstants.DEFAULT_INT;
        colorAccent = ColorConstants.BLUE;
        colorBase = ColorConstants.BLACK;
    }

    /**
     * The result is start only when fraction < 0.5. For 0.5, anything larger and NaN it is stop;
     * for example, 0.49 gives start and 0.5 gives stop.
     */
    public static final Object select(float fraction, Object start, Object stop) {
        return !(fraction < 0.5) ? stop : start;
    }

    public static final long lerpColor(float f, long adhd, long dark) {
        if (!LongUtil.isUnset(adhd) && !LongUtil.isUnset(dark)) {
            if (!LongUtil.isUnset(adhd) && !LongUtil.isUnset(dark)) {
                if (PackedUnit.isSame(PackedFloat.getUnit(adhd), PackedFloat.getUnit(dark))) {
                    // −1L − x equals ~x, so the expression is ~(~mask | ~adhd), which by De Morgan
                    // is mask & adhd. Only the bits of adhd under the constant mask travel with
                    // the interpolated value.
                    return LongUtil.pack(Interpolation.lerp(PackedFloat.getValue(adhd), PackedFloat.getValue(dark), f),
                            -1L - (-1L - 1095216660480L | -1L - adhd));
                }
                // The message is assembled as prefix, first unit description, middle text and
                // second unit description.
                int seed = SlotStore.getIntHashSeed();
                int seed1 = SlotStore.getIntHashSeed();
                String prefix = StringDecoder.decodeString("",
                        (short) ((seed | 0xffffdb3a) & (~seed | ~-9414)), (short) (~-24205 & seed1 | ~seed1 & ~0x5e8c));
                StringBuilder builder = new StringBuilder(prefix).append((Object) PackedUnit.describe(PackedFloat.getUnit(adhd)));
                int seed2 = SeedRegistry.getSeed();
                short key = (short) ((seed2 | 0xffffe3fa) & (~seed2 | ~-7174));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                // decodes an obfuscated string
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.measure(ch);
                    int sum = key;
                    int addend = key;
                    // This XOR-and-carry loop is bitwise addition, leaving sum = key + key; the
                    // expression (sum & i) + (sum | i) below equals sum + i.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[i] = codec.transform(code - ((sum & i) + (sum | i)));
                    int carry = 1;
                    // Same carry loop with addend 1, so it increments i by one.
                    while (carry != 0) {
                        int partial = i ^ carry;
                        carry = (i & carry) << 1;
                        i = partial;
                    }
                }
                String message = builder.append(new String(codes, 0, i))
                        .append((Object) PackedUnit.describe(PackedFloat.getUnit(dark))).toString()
                        .toString();
                throw new IllegalArgumentException(message);
            }
            short key = (short) (SeedProvider.getSeedInt() ^ 0x6107);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            // decodes an obfuscated string
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.measure(ch);
                short tableValue = ShortTable.table[i % ShortTable.table.length];
                int offset = key + i;
                codes[i] = codec.transform(code - ((tableValue | offset) & (~tableValue | ~offset)));
                // (i & 1) + (i | 1) equals i + 1.
                i = (i & 1) + (i | 1);
            }
            String message = new String(codes, 0, i).toString();
            throw new IllegalArgumentException(message);
        }
        // Reached when either long is unset; both are wrapped and the chosen one's raw packed
        // value is returned unchanged.
        return ((PackedFloat) select(f, new PackedFloat(adhd), new PackedFloat(dark))).packedValue;
    }
}
