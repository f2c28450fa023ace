/*
 * Holds two text-spec sections, an item list and a visibility flag as an immutable value, with
 * field-by-field equality, a hash built with multiplier 31 and a text form. The constructor first
 * builds a string from keyed per-char arithmetic and passes it, with the item list, to t70.k_2.v0.
 * Only after that are the fields assigned. toString puts the four field values between generated
 * segments, and it draws every key afresh from a seed source on each call.
 */
package app.profile;

import app.account5.FormatHelper;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import java.util.List;

public final class CompositeSpec extends SpecBase {
    public final TextSpecBase primary;
    public final TextSpecBase secondary;
    /**
     * Typed as a raw List, but the constructor stores a da0.a_2 here, so that type must be
     * assignable to List.
     */
    public final List items;
    /**
     * The shown constructor is the only code that sets this, and it always sets it to true.
     */
    public final boolean visible;

    public CompositeSpec(Section section, Section section2, da0.a_2 itemList) {
        super();
        
        int seed = MersenneRandom.nextInt();
        // The mask form (s | C) & (~s | ~C) equals s ^ C, so key1 is the seed XOR the constant,
        // cut to 16 bits and sign-extended again in int arithmetic.
        short key1 = (short) ((seed | 0xffffaf96) & (~seed | ~-20586));

        // There is one output slot per char of the source text, and index counts the filled slots,
        // so new String(chars2, 0, index) below takes exactly the slots that were written.
        int[] chars2 = new int["".length()];
        CharCursor cursor = new CharCursor("");
        
        int index = 0;

        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            // The codec chosen for this char supplies both the value shifted here and the
            // transform applied below, so each char is measured and rebuilt by the same codec.
            int decodedChar = codec.measure(nextChar);

            int combined = key1;

            // combined = key1 + key1 by carry propagation
            int carry = key1;
            while (carry != 0) {
                int temp = combined ^ carry;
                carry = (combined & carry) << 1;
                combined = temp;
            }

            // combined += key1 by carry propagation
            int carry2 = key1;
            while (carry2 != 0) {
                int temp = combined ^ carry2;
                carry2 = (combined & carry2) << 1;
                combined = temp;
            }

            // (a & b) + (a | b) equals a + b, and combined is 3*key1 after the two loops, so this
            // subtracts 3*key1 + index. With key1 = 5 and index = 2 the char value drops by 17.
            chars2[index] = codec.transform(decodedChar - ((combined & index) + (combined | index)));

            // (i & 1) + (i | 1) is i + 1, which moves to the next slot.
            index = (index & 1) + (index | 1);
        }

        String decodedString = new String(chars2, 0, index);
        // This runs before the fields are assigned, so if t70.k_2.v0 throws, no object is built.
        t70.k_2.v0(itemList, decodedString);
        
        this.primary = section;
        this.secondary = section2;
        this.items = itemList;
        this.visible = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeSpec)) {
            return false;
        }
        CompositeSpec compositeSpec = (CompositeSpec) obj;
        // Fields are compared in declaration order and the first mismatch returns false. The
        // primitive flag is compared last with ==.
        if (!t70.k_2.m0(this.primary, compositeSpec.primary)) {
            return false;
        }
        if (!t70.k_2.m0(this.secondary, compositeSpec.secondary)) {
            return false;
        }
        if (!t70.k_2.m0(this.items, compositeSpec.items)) {
            return false;
        }
        return this.visible == compositeSpec.visible;
    }

    @Override
    public final int hashCode() {
        // primary.hashCode() is called directly, so a null primary throws NullPointerException
        // here. secondary and items go through the hashStep helpers, which take the running value
        // and multiplier 31.
        int hashCode = this.primary.hashCode() * 31;
        int hash2 = FormatHelper.hashStep(this.secondary, hashCode, 31);
        int hash3 = StringTables.hashStep(this.items, hash2, 31);
        int visibleBit = this.visible ? 1 : 0;
        // The conditional yields visibleBit in both branches, so this adds 1 when visible and 0
        // otherwise. With hash3 = 1000, a visible spec hashes to 1001.
        return hash3 + (visibleBit != 0 ? 1 : visibleBit);
    }

    @Override
    public final String toString() {
        // The text is built as a generated segment, primary, a segment, secondary, a segment,
        // items, a segment, visible and a final segment. Every key is drawn again on each call.
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffffd7e9))).append(this.primary);

        short key1 = (short) (SeedSourceD.nextSeed() ^ 0xffff90c7);

        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        
        int index1 = 0;

        while (cursor1.hasNext()) {
            int nextChar1 = cursor1.nextChar();

            CharCodec codec1 = CharCodec.forCode(nextChar1);
            int decodedChar1 = codec1.measure(nextChar1);

            int mixed1 = key1 ^ index1;

            // adds decodedChar1 to mixed1 by carry propagation
            while (decodedChar1 != 0) {
                int temp = mixed1 ^ decodedChar1;
                decodedChar1 = (mixed1 & decodedChar1) << 1;
                mixed1 = temp;
            }

            // Each char becomes codec1.transform((key1 ^ index1) + value); the carry loop above
            // performs the addition.
            chars1[index1] = codec1.transform(mixed1);

            // index1 += 1 by carry propagation
            int step1 = 1;
            while (step1 != 0) {
                int temp = index1 ^ step1;
                step1 = (index1 & step1) << 1;
                index1 = temp;
            }
        }

        StringBuilder sb1 = sb.append(new String(chars1, 0, index1)).append(this.secondary);

        int seed2 = RandomSource2.nextInt();
        StringBuilder sb2 = sb1.append(ByteStreams.decode("",
                (short) ((seed2 | 0xffff9c1d) & (~seed2 | ~-25571)))).append(this.items);

        int seed3 = SeedSourceD.nextSeed();
        short key2 = (short) ((seed3 | 0xfffffe5c) & (~seed3 | ~-420));

        int[] chars3 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");

        int index2 = 0;

        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();

            CharCodec codec2 = CharCodec.forCode(nextChar2);
            int decodedChar2 = codec2.measure(nextChar2);

            // mixed2 becomes 2*key2 + index2, and then the char value is added. With key2 = 10 and
            // index2 = 3, a value of 100 becomes 123.
            int mixed2 = key2 + key2;

            // adds index2 to mixed2 by carry propagation
            int carry = index2;
            while (carry != 0) {
                int temp = mixed2 ^ carry;
                carry = (mixed2 & carry) << 1;
                mixed2 = temp;
            }

            chars3[index2] = codec2.transform(mixed2 + decodedChar2);

            // index2 += 1 by carry propagation
            int step2 = 1;
            while (step2 != 0) {
                int temp = index2 ^ step2;
                step2 = (index2 & step2) << 1;
                index2 = temp;
            }
        }

        StringBuilder sb3 = sb2.append(new String(chars3, 0, index2)).append(this.visible);

        int seed4 = SeedProvider.getSeedInt();
        // (~C & s) | (~s & C) equals s ^ C, so key3 and key4 are each a seed XOR its constant,
        // truncated to 16 bits.
        short key3 = (short) (~2829 & seed4 | ~seed4 & 0xb0d);
        int seed5 = SeedProvider.getSeedInt();
        short key4 = (short) (~8520 & seed5 | ~seed5 & 0x2148);

        int[] chars4 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");

        int index3 = 0;

        while (cursor3.hasNext()) {
            int nextChar3 = cursor3.nextChar();

            CharCodec codec3 = CharCodec.forCode(nextChar3);
            int decodedChar3 = codec3.measure(nextChar3);

            int scaled = index3 * key4;
            // The masked expression is scaled ^ key3, so each char value drops by (index3 * key4)
            // ^ key3. The product may overflow int, and it wraps as Java defines.
            chars4[index3] = codec3.transform(decodedChar3 - ((scaled | key3) & (~scaled | ~key3)));

            index3 = (index3 & 1) + (index3 | 1);
        }

        // sb through sb3 are all one StringBuilder, because append returns its receiver. The whole
        // builder becomes a String only here.
        return sb3.append(new String(chars4, 0, index3)).toString();
    }
}
