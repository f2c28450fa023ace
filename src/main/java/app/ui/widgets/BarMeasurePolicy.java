/*
 * Measures a row of four children, each picked out of the child list by a string key. The leading,
 * middle and trailing children are measured with the incoming constraints. The content child gets
 * the width left after reserving twice the wider of leading and trailing, plus the middle width.
 * The measured children, that width and the original constraints go to a LayoutMeasurePolicy,
 * which measureScope.w receives together with the full constraint width and the gap value. Each
 * key is rebuilt character by character before ScaffoldUtils.findPlaceable uses it.
 */
package app.ui.widgets;

import app.collections.x_2;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.layout3.k0;
import app.layout3.l0_2;
import app.layout3.n0_2;
import app.layout3.z0_2;

import app.util3.k_2;

public final class BarMeasurePolicy implements k0 {
    /**
     * Passed unchanged as the second argument of measureScope.w and into LayoutMeasurePolicy; the
     * constructor accepts any int.
     */
    public final int gap;

    public BarMeasurePolicy(int gap) {
        this.gap = gap;
    }

    @Override
    public final l0_2 b(n0_2 measureScope, List list, long constraints) {
        // Both arguments are handed to k_2.v0, each with a message string built from seeded
        // values, before any measuring starts.
        k_2.v0(measureScope, IntegrityChecker.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff92cd), (short) (MersenneRandom.nextInt() ^ 0xffff8c73)));
        int listSeed = MersenneRandom.nextInt();
        k_2.v0(list, AppBootstrap.decodeStringTable("", (short) (~-30711 & listSeed | ~listSeed & ~0x77f6), (short) (MersenneRandom.nextInt() ^ 0xffff83e1)));

        // Decode the lookup key of the leading child
        int keySeed = MersenneRandom.nextInt();
        // The key is a bitwise mix of a seed with a fixed constant; the same form, with other
        // constants, recurs for the other keys below.
        short key = (short) (~-18583 & keySeed | ~keySeed & ~0x4896);
        int stepSeed = MersenneRandom.nextInt();
        short step = (short) (~-13745 & stepSeed | ~stepSeed & ~0x35b0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // Each output character is codeOf(ch) plus (key XOR index*step); e.g. key 5, step 3
            // and index 2 give 5 ^ 6 = 3, so code 100 becomes 103.
            int offset = index * step;
            int sum = ~key & offset | ~offset & key;
            // Adds code to sum using XOR for the digits and AND-shift for the carry, repeating
            // until no carry is left; the result equals sum + code.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(sum);
            // The same carry loop with an addend of 1, so index goes up by one; after the loop
            // index is also the length of the built key.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // Only the first index entries form the key, and the child it finds is measured with the
        // unchanged constraints.
        z0_2 leading = ScaffoldUtils.findPlaceable(new String(codes, 0, index), list).G(constraints);
        z0_2 middle = ScaffoldUtils.findPlaceable(FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff9845)), list).G(constraints);
        int trailingSeed = PcgRandom.getInt();
        z0_2 trailing = ScaffoldUtils.findPlaceable(SignatureUtils.decodeString("", (short) (~-1205 & trailingSeed | ~trailingSeed & ~0x4b4)), list).G(constraints);
        // E.g. a constraint width of 400 with leading 48, trailing 32 and middle 20 leaves 400 -
        // 48*2 - 20 = 284, since the wider side child is reserved on both sides. The result is not
        // clamped here and can go negative.
        int remainingWidth = k2.a_2.h(constraints) - Math.max(leading.e0(), trailing.e0()) * 2 - middle.e0();

        // Decode the lookup key of the content child
        int baseSeed = SeedSourceF.nextSeed();
        // Written as (s | C) & (~s | ~C), which equals s XOR C.
        short base = (short) ((baseSeed | 0xffff99e4) & (~baseSeed | ~-26140));
        int shiftSeed = SeedSourceF.nextSeed();
        short shift = (short) ((shiftSeed | 0xffffbbc3) & (~shiftSeed | ~-17469));
        int[] contentCodes = new int["".length()];
        CharCursor contentCursor = new CharCursor("");
        int contentIndex = 0;
        while (contentCursor.hasNext()) {
            int ch = contentCursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // Here each character becomes codeOf(ch) + base + index + shift; the inner loop
            // performs the base + index addition.
            int sum = base;
            int addend = contentIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            contentCodes[contentIndex] = codec.charOf(sum + code + shift);
            int carry = 1;
            while (carry != 0) {
                int next = contentIndex ^ carry;
                carry = (contentIndex & carry) << 1;
                contentIndex = next;
            }
        }
        // The content child is measured with constraints that k2.a_2.a derives from the originals,
        // given 0 and remainingWidth as its first two numbers.
        z0_2 content = ScaffoldUtils.findPlaceable(new String(contentCodes, 0, contentIndex), list).G(k2.a_2.a(constraints, 0, remainingWidth, 0, 0, 13));
        int width = k2.a_2.h(constraints);
        int gap = this.gap;
        return measureScope.w(width, gap, x_2.b, new LayoutMeasurePolicy(leading, gap, content, remainingWidth, constraints, middle, trailing));
    }
}
