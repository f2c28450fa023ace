/*
 * An immutable holder of three text specs, built from Sections, with field-wise equality, a
 * combined hash and a text form that interleaves the fields with decoded separators. toString
 * appends a prefix, first, a separator, second, another separator, third and a suffix, in that
 * order.
 */
package app.tuples2;

import com.google.android.gms.internal.measurement.f3_2;

import app.clause.Section;
import app.clause.TextSpecBase;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.account5.FormatHelper;

public final class ValueTriple extends f3_2 {
    public final TextSpecBase first;
    public final TextSpecBase second;
    public final TextSpecBase third;

    public ValueTriple(Section first, Section second, Section third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueTriple)) return false;
        ValueTriple that = (ValueTriple) other;
        // Fields are compared in order through Objects2.equal, stopping at the first mismatch.
        if (!Objects2.equal(this.first, that.first)) return false;
        if (!Objects2.equal(this.second, that.second)) return false;
        if (!Objects2.equal(this.third, that.third)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // first and third must be non-null since their hashCode is called directly; second is
        // folded in through FormatHelper.combineHash with the running result and 31, and third is
        // added without a further multiplication.
        int result = first.hashCode();
        result = result * 31;
        result = FormatHelper.combineHash(second, result, 31);
        result += third.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed = RandomSource2.seed();
        StringBuilder sb = new StringBuilder(ProbeUtil.decode("", (short) (~-19144 & seed | ~seed & ~0x4ac7)));
        sb.append(first);

        // Decodes the obfuscated separators
        int seed1 = SeedSourceD.seed();
        short key = (short) ((seed1 | 0xffff9db7) & (~seed1 | ~-25161));
        int seed2 = SeedSourceD.seed();
        short shift = (short) ((seed2 | 0xffffd444) & (~seed2 | ~-11196));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each code point is decoded, has the key plus its position subtracted and the shift
            // added, then is re-encoded into its own slot.
            chars[index] = codec.encode(codec.decode(code) - (key + index) + shift);
            index++;
        }
        sb.append(new String(chars, 0, index));
        sb.append(second);

        short key2 = (short) (SeedSourceF.seed() ^ 0xffffbff3);
        short shift2 = (short) (SeedSourceF.seed() ^ 0xffffddcd);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.of(code);
            // This loop reverses the signs: the key and position are added and the shift is
            // subtracted.
            chars2[index2] = codec.encode(key2 + index2 + codec.decode(code) - shift2);
            index2++;
        }
        sb.append(new String(chars2, 0, index2));
        sb.append(third);

        int seed3 = SlotStore.seed();
        int seed4 = SlotStore.seed();
        // Two fresh SlotStore seeds give the two keys for the closing suffix.
        sb.append(ByteStreams.decode("", (short) (~-6793 & seed3 | ~seed3 & ~0x1a88),
                (short) (~-31495 & seed4 | ~seed4 & ~0x7b06)));
        return sb.toString();
    }
}
