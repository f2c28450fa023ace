/*
 * Holds an immutable triple of non-null strings (head, body and tail) as a TextState. Each
 * constructor argument is checked with Objects2.checkNotNull in order, with messages built at call
 * time, and the fields are assigned only after all three checks pass. equals compares all three
 * fields. hashCode combines the head hash times 31, a mix of the body through
 * StringTables.hashMixString and the tail hash. toString joins the fields with text segments built
 * per call.
 */
package app.flow;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class StringTriple extends TextState {
    public final String head;
    public final String body;
    public final String tail;

    public StringTriple(String head, String body, String tail) {
        // the parameter names for the null checks are decoded at runtime
        int seedD = SeedSourceD.nextSeedD();
        // The key and the step come from two separate SeedSourceD draws, and both are cut down to
        // short.
        short key = (short) (~-24227 & seedD | ~seedD & ~0x5ea2);
        int seedD2 = SeedSourceD.nextSeedD();
        short step = (short) ((seedD2 | 0xffff9a90) & (~seedD2 | ~-25968));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short decoded = ShortTable.values[index % ShortTable.values.length];
            // (k & k) + (k | k) is k + k. The next offset is therefore 2 * key + index * step.
            int doubled = (key & key) + (key | key);
            int scaled = index * step;
            int offset = (doubled & scaled) + (doubled | scaled);
            // The offset is XORed with the cyclic table entry, and the measured character is then
            // added. For example, an offset of 5 and an entry of 3 give 6 before the addition.
            codes[index] = codec.transform((~offset & decoded | ~decoded & offset) + measured);
            index++;
        }
        Objects2.checkNotNull(head, new String(codes, 0, index));
        int seedF = SeedSourceF.nextSeedF();
        Objects2.checkNotNull(body, AppBootstrap.decodeShiftedString("",
                (short) ((seedF | 0xfffff9de) & (~seedF | ~-1570))));
        // Both the shift and the base come from RandomSource.nextInt2, one draw each.
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffa127);
        int seed = RandomSource.nextInt2();
        short base = (short) ((seed | 0xffffdc43) & (~seed | ~-9149));
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int ch = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (shift & i) + (shift | i) is shift + i. The code is therefore measured - shift -
            // index - base. For example, 100 - 2 - 1 - 4 = 93.
            codes2[index2] = codec.transform(codec.measure(ch) - ((shift & index2) + (shift | index2)) - base);
            index2++;
        }
        Objects2.checkNotNull(tail, new String(codes2, 0, index2));
        this.head = head;
        this.body = body;
        this.tail = tail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        String otherHead = stringTriple.head;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.areEqual(this.head, otherHead)) {
            return false;
        }
        if (!Objects2.areEqual(this.body, stringTriple.body)) {
            return false;
        }
        if (!Objects2.areEqual(this.tail, stringTriple.tail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int headHash = this.head.hashCode() * 31;
        // The body is folded into the head term with a factor of 31 by StringTables.hashMixString.
        // Its result is added to the tail hash below.
        int mixed = StringTables.hashMixString(this.body, headHash, 31);
        int result = this.tail.hashCode();
        // adds mixed to result with carry propagation
        while (mixed != 0) {
            // Adds without the plus operator. XOR gives the sum without carries, and AND shifted
            // left gives the carries, repeated until no carry is left. For example, 5 and 3 go
            // through (6, 2), (4, 4), (0, 8) and end at 8.
            int sum = result ^ mixed;
            mixed = (result & mixed) << 1;
            result = sum;
        }
        return result;
    }

    @Override
    public final String toString() {
        int seedF = SeedSourceF.nextSeedF();
        short key = (short) ((seedF | 0xffffc919) & (~seedF | ~-14055));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Starts at 2 * key. The carry loop then adds the key once more, so the offset becomes
            // 3 * key.
            int offset = (key & key) + (key | key);
            int addend = key;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // The code is the measured value minus (3 * key + index). For example, key 2 and index
            // 1 subtract 7.
            codes[index] = codec.transform(measured - (offset + index));
            // Equivalent to index + 1. The same form is used in the later loops.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.head);
        int seedD = SeedSourceD.nextSeedD();
        StringBuilder builder1 = builder.append(ReflectiveUtils.decodeString("",
                (short) (~-28666 & seedD | ~seedD & ~0x6ff9))).append(this.body);
        int seedD2 = SeedSourceD.nextSeedD();
        short key2 = (short) (~-2603 & seedD2 | ~seedD2 & ~0xa2a);
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int ch = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (k | i) & (~k | ~i) is k XOR i. For example, key 5 and index 1 add 4 to the measured
            // value.
            codes2[index2] = codec.transform(((key2 | index2) & (~key2 | ~index2)) + codec.measure(ch));
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder2 = builder1.append(new String(codes2, 0, index2));
        String tailValue = this.tail;
        int seed = RandomSource.nextInt2();
        short key3 = (short) ((seed | 0xffffab89) & (~seed | ~-21623));
        int[] codes3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int index3 = 0;
        while (charCursor3.hasNext()) {
            int ch = charCursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Plain addition of the key, the position and the measured value. For example, 10 + 2
            // + 100 = 112 before transform.
            codes3[index3] = codec.transform(key3 + index3 + codec.measure(ch));
            index3 = (index3 & 1) + (index3 | 1);
        }
        // The builder holds everything up to the text after the body. It is passed to
        // androidx.activity.b_2.n together with the tail and the closing text.
        return androidx.activity.b_2.n(builder2, tailValue, new String(codes3, 0, index3));
    }
}
