/*
 * Immutable value of four settings (a start, a clipped flag, an end and a padding) with value
 * equality and a readable string form. A mask constructor fills in defaults, and DEFAULT is built
 * through it. withSize keeps DEFAULT's start and clipped flag while replacing the other two
 * values. equals, hashCode and toString each go through per-field helpers, and equals accepts
 * another instance only when all four fields compare equal.
 */
package app.flow7;

import app.account5.FormatHelper;
import app.compose.screens.StringTables;
import app.reflect.type.Artwork;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceG;
import app.reflect2.SlotStore;
import app.session4.PaddingMode;
import app.util3.Objects2;

public final class SizeConstraints {
    /**
     * Mask 15 sets bits 2, 4 and 8, so DEFAULT has start 0, clipped true, end 1 and padding 1; the
     * two zero arguments are overridden.
     */
    public static final SizeConstraints DEFAULT = new SizeConstraints(0, 0, 15);

    public final int end;
    public final boolean clipped;
    public final int start;
    public final int padding;

    // Bits of defaultMask pick defaults: 2 turns clipping on, 4 and 8 set end and padding to 1.
    public SizeConstraints(int end, int padding, int defaultMask) {
        // Start is always 0 along this path, and only bits 2, 4 and 8 of the mask are read.
        this(0, (defaultMask & 2) != 0, (defaultMask & 4) != 0 ? 1 : end, (defaultMask & 8) != 0 ? 1 : padding);
    }

    public SizeConstraints(int start, boolean clipped, int end, int padding) {
        this.start = start;
        this.clipped = clipped;
        this.end = end;
        this.padding = padding;
    }

    /**
     * The result takes start 0 and clipped true from DEFAULT; for example, withSize(5, 2) gives
     * start 0, clipped true, end 5 and padding 2.
     */
    public static SizeConstraints withSize(int end, int padding) {
        SizeConstraints sizeConstraints = DEFAULT;
        return new SizeConstraints(sizeConstraints.start, sizeConstraints.clipped, end, padding);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeConstraints)) {
            return false;
        }
        SizeConstraints sizeConstraints = (SizeConstraints) obj;
        // Fields are compared in the order start, clipped, end, padding, stopping at the first
        // mismatch.
        if (!Objects2.startEquals(this.start, sizeConstraints.start)) {
            return false;
        }
        if (this.clipped != sizeConstraints.clipped) {
            return false;
        }
        if (!Artwork.endEquals(this.end, sizeConstraints.end)) {
            return false;
        }
        if (!PaddingMode.isEqual(this.padding, sizeConstraints.padding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, then clipped, then end through the mixing helpers with multiplier 31 and
        // adds the padding hash last, covering the same four fields as equals.
        return Integer.hashCode(this.padding) + StringTables.hashMixInt(this.end, FormatHelper.hashMixBoolean(this.clipped, Integer.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // each label below is decoded character by character from its encoded text
        int seed = SeedSourceD.nextInt();
        short s = (short) ((seed | 0xffff9bc9) & (~seed | ~-25655));
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            is[i] = codec.fromCode(codec.toCode(ch) - (s + i));
            i++;
        }

        // The result reads as a label and start, a label and clipped, a label and end, and a label
        // and padding, closed by a parenthesis.
        StringBuilder append = new StringBuilder(new String(is, 0, i)).append(Objects2.startToString(this.start));
        int seed1 = MersenneRandom.nextInt();
        short seedInt = (short) ((seed1 | 0xffffbd30) & (~seed1 | ~-17104));
        int seed2 = MersenneRandom.nextInt();
        short seedInt2 = (short) ((seed2 | 0xffff81b9) & (~seed2 | ~-32327));
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            is1[i1] = codec.fromCode(codec.toCode(ch) - (seedInt + i1) - seedInt2);
            i1++;
        }

        StringBuilder append2 = append.append(new String(is1, 0, i1)).append(this.clipped);
        short seedInt3 = (short) (SlotStore.getIntHashSeed1() ^ 0xffffe7d3);
        int[] is2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            is2[i2] = codec.fromCode(codec.toCode(ch) - (seedInt3 + seedInt3 + seedInt3 + i2));
            i2++;
        }

        StringBuilder append3 = append2.append(new String(is2, 0, i2)).append(Artwork.endToString(this.end));
        int seedInt4 = SeedSourceG.nextInt();
        short s5 = (short) (~-26048 & seedInt4 | ~seedInt4 & ~0x65bf);
        int[] is3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            is3[i3] = codec.fromCode(codec.toCode(ch) - (s5 ^ i3));
            i3++;
        }

        StringBuilder append4 = append3.append(new String(is3, 0, i3)).append(PaddingMode.describe(this.padding)).append(')');
        return append4.toString();
    }
}
