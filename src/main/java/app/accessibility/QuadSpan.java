/*
 * Value of four Anchor2 parts. equals compares them in order and stops at the first mismatch, and
 * hashCode folds them with factor 31. toString interleaves the parts with separator text from
 * ByteStreams, a SeedSourceD-keyed loop, a MersenneRandom-keyed loop and CheckUtils.
 * FormatHelper.appendValue then adds the fourth part with a final SeedSourceD-keyed suffix.
 */
package app.accessibility;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Section;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class QuadSpan {

    public final Anchor2 first;
    public final Anchor2 second;
    public final Anchor2 third;
    public final Anchor2 fourth;

    /**
     * Takes Section arguments but stores them in Anchor2 fields, so Section must be assignable to
     * Anchor2.
     */
    public QuadSpan(Section first, Section second, Section third, Section fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuadSpan)) {
            return false;
        } else {
            QuadSpan span = (QuadSpan) other;
            Anchor2 otherFirst = span.first;
            if (!Objects2.areEqual(this.first, otherFirst)) {
                return false;
            } else if (!Objects2.areEqual(this.second, span.second)) {
                return false;
            } else if (!Objects2.areEqual(this.third, span.third)) {
                return false;
            } else {
                return Objects2.areEqual(this.fourth, span.fourth);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls first.hashCode directly, so a null first part throws NullPointerException; the
        // second and third parts go through StringTables.mixHash with the running result and 31.
        int result = this.first.hashCode() * 31;
        int mixed = StringTables.mixHash(this.second, result, 31);
        int mixed1 = StringTables.mixHash(this.third, mixed, 31);
        // The fourth hash is added last, with no further factor.
        return this.fourth.hashCode() + mixed1;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The two keys are seed XOR 0x7c31 and seed1 XOR 0x4333, each cut to 16 bits, with
        // SeedProvider read once per key.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (~31793 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x7c31),
                (short) (((seed1 = SeedProvider.getSeedInt()) | 0x4333) & (~seed1 | ~17203)))).append(this.first);
        short key = (short) (SeedSourceD.seed() ^ 0xffffa644);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key;
            int step = index;
            // Adds index into key with a carry loop, so offset = key + index.
            while (step != 0) {
                int partial = offset ^ step;
                step = (offset & step) << 1;
                offset = partial;
            }
            // Subtracts key + index; key 9 at position 3 subtracts 12.
            codes[index] = codec.transform(code - offset);
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.second);
        int seed2 = MersenneRandom.nextInt();
        // key1 is seed2 XOR 0xffff9858 in 16 bits; key2 uses a second MersenneRandom value.
        short key1 = (short) ((seed2 | 0xffff9858) & (~seed2 | ~-26536));
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xfffffb35);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key1;
            int step = index1;
            while (step != 0) {
                int partial = offset ^ step;
                step = (offset & step) << 1;
                offset = partial;
            }
            // Lowers each code point by key1 + index1 + key2.
            codes1[index1] = codec.transform(code - offset - key2);
            index1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(this.third)
                .append(CheckUtils.decodeString("", (short) (SeedSourceF.seed() ^ 0xfffff047)));
        Anchor2 fourth = this.fourth;
        int seed3 = SeedSourceD.seed();
        // key3 is seed3 XOR 0xffffbdfd, cut to 16 bits.
        short key3 = (short) ((seed3 | 0xffffbdfd) & (~seed3 | ~-16899));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts index2 XOR key3, then steps index2 by one.
            codes2[index2] = codec.transform(codec.measure(ch) - (~index2 & key3 | ~key3 & index2));
            index2 = (index2 & 1) + (index2 | 1);
        }
        return FormatHelper.appendValue(builder2, fourth, new String(codes2, 0, index2));
    }
}
