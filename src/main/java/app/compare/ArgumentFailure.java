/*
 * Carries an integer failure kind and, through raise, turns a mode number into a thrown exception
 * whose message is built at run time. raise decodes a format pattern and then two or three
 * argument strings, each by walking a source string code point by code point and shifting every
 * code with keys mixed from seed sources and ShortTable. String.format joins the pieces and the
 * method ends by throwing. Modes 1 to 4 give an IllegalArgumentException with three arguments and
 * every other mode an IllegalStateException with two. The constructor rejects kind zero through
 * raise, so every constructed instance has a nonzero kind.
 */
package app.compare;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.FormatDecoder;
import reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import reflect2.MessageDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import reflect2.TextDecoder;

public final class ArgumentFailure {

    public static final ArgumentFailure INSTANCE;
    /**
     * Assigned once by the constructor; zero never gets stored because the constructor throws
     * first, and getKind checks again.
     */
    public final int kind;

    static {
        int seedA;
        int seedB;
        // ~-15246 is 15245, which is 0x3b8d. Each key therefore keeps the seed bits where the
        // constant has ones and flips them where it has zeros, which is the complement of seed XOR
        // constant, cut to 16 bits.
        INSTANCE = new ArgumentFailure(1,
                TextDecoder.decode("", (short) (~-15246 & (seedA = SeedSourceD.nextSeed()) | ~seedA & ~0x3b8d),
                        (short) (~-18111 & (seedB = SeedSourceD.nextSeed()) | ~seedB & ~0x46be)));
    }

    public ArgumentFailure(int kind, String raw) {
        if (kind == 0) {
            // raise never returns normally. throw null only marks this path as ending for the
            // compiler, so the final field kind needs no assignment here.
            raise(3);
            throw null;
        }
        this.kind = kind;
    }

    public static void raise(int mode) {
        // Decode the format pattern for the given mode.
        String pattern;
        // Modes outside 1 to 4 decode the pattern here. Position i is shifted by the key-table
        // entry XOR (base + i*step): with base 10 and step 3, position 2 uses 16.
        if (mode != 1 && mode != 2 && mode != 3 && mode != 4) {
            int seed = SlotStore.getIntHashSeed();
            short base = (short) ((seed | 0xffff9afc) & (~seed | ~-25860));
            int seed1 = SlotStore.getIntHashSeed();
            short step = (short) (~-9137 & seed1 | ~seed1 & ~0x23b0);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int code = codec.measure(codePoint);
                // Keys cycle through the table by position: with a table of length 4, index 5
                // reads slot 1. An empty table would make the modulo throw ArithmeticException.
                short key = ShortTable.values[index % ShortTable.values.length];
                int sum = index * step;
                int carry = base;
                // Adds base to index*step without using plus. XOR gives the sum without carries
                // and the shifted AND gives the carries, repeated until none remain: 5+3 goes 6,2
                // then 4,4 then 0,8, ending at 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[index] = codec.transform(code - (key ^ sum));
                index++;
            }
            pattern = new String(chars, 0, index);
        } else {
            // Modes 1 to 4 take their base from the next MersenneRandom value XOR the constant,
            // and step from another draw XOR 0xfffffc08 (the same bits as -1016), both truncated
            // by the short cast.
            short base = (short) (MersenneRandom.nextInt() ^ 0xffff8824);
            int seed = MersenneRandom.nextInt();
            short step = (short) ((seed | 0xfffffc08) & (~seed | ~-1016));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int code = codec.measure(codePoint);
                int product = index * step;
                // mixed is product XOR base, and (mixed & code) + (mixed | code) equals mixed +
                // code.
                int mixed = (product | base) & (~product | ~base);
                chars[index] = codec.transform((mixed & code) + (mixed | code));
                // (index & 1) + (index | 1) equals index + 1: 4 gives 0 + 5, and 5 gives 1 + 5.
                index = (index & 1) + (index | 1);
            }
            pattern = new String(chars, 0, index);
        }
        // Decode the format arguments.
        Object[] args = new Object[mode != 1 && mode != 2 && mode != 3 && mode != 4 ? 2 : 3];
        int seed = SeedSourceD.nextSeed();
        short base = (short) ((seed | 0xffffc4a7) & (~seed | ~-15193));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int code = codec.measure(codePoint);
            // offset is twice base and shifted is three times base, so sum starts at 3*base +
            // index. With base 2 and index 1 that is 7, and the loop below then adds code.
            int offset = (base & base) + (base | base);
            int shifted = (offset & base) + (offset | base);
            int sum = (shifted & index) + (shifted | index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars[index] = codec.transform(sum);
            index = (index & 1) + (index | 1);
        }
        String primaryText = new String(chars, 0, index);
        short base2 = (short) (RandomSource2.nextInt() ^ 0xffffc912);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int code = codec.measure(codePoint);
            short key = ShortTable.values[index2 % ShortTable.values.length];
            int offset = base2 + base2 + index2;
            // The position key is (2*base2 + index2) XOR the table entry, and the carry loop then
            // adds code to it.
            int sum = ~offset & key | ~key & offset;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars2[index2] = codec.transform(sum);
            index2++;
        }
        String fallbackText = new String(chars2, 0, index2);
        // Mode 3 takes primaryText and modes other than 1, 2 and 4 take fallbackText, each
        // breaking out before the loop below. Modes 1, 2 and 4 fall through and decode a third
        // text.
        fill: {
            if (mode != 1 && mode != 2) {
                if (mode == 3) {
                    args[0] = primaryText;
                    break fill;
                }
                if (mode != 4) {
                    args[0] = fallbackText;
                    break fill;
                }
            }
            int seed3 = PcgRandom.getInt();
            short low = (short) (~-30761 & seed3 | ~seed3 & ~0x7828);
            short high = (short) (PcgRandom.getInt() ^ 0xffffb338);
            int[] chars3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int codePoint = cursor3.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int code = codec.measure(codePoint);
                int offset = low + index3;
                // Each output is offset + code + high, where offset grows by one per position from
                // low.
                chars3[index3] = codec.transform((offset & code) + (offset | code) + high);
                index3++;
            }
            args[0] = new String(chars3, 0, index3);
        }
        // The second argument is fallbackText for modes 1 to 4, a separately decoded label for 5
        // or message for 6, and primaryText for anything else.
        switch (mode) {
            case 1:
            case 2:
            case 3:
            case 4:
                args[1] = fallbackText;
                break;
            case 5:
                {
                    int seed3 = RandomSource.nextInt2();
                    args[1] = LabelDecoder.decode("", (short) (~-24097 & seed3 | ~seed3 & ~0x5e20));
                    break;
                }
            case 6:
                args[1] = MessageDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffa7e1));
                break;
            default:
                args[1] = primaryText;
                break;
        }
        // Mode 1 uses ByteStreams, mode 2 the inline loop, and modes 3 and 4 FormatDecoder. Other
        // modes write nothing here, because their array has only two slots.
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3 || mode == 4) {
                    short low = (short) (MersenneRandom.nextInt() ^ 0xffffb680);
                    int seed3 = MersenneRandom.nextInt();
                    args[2] = FormatDecoder.decode("", low, (short) (~-15152 & seed3 | ~seed3 & ~0x3b2f));
                }
            } else {
                int seed3 = RandomSource2.nextInt();
                short low = (short) (~-26650 & seed3 | ~seed3 & ~0x6819);
                short high = (short) (RandomSource2.nextInt() ^ 0xffff8b40);
                int[] chars3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int code = codec.measure(codePoint);
                    // sum becomes low + index3 through the same carry-loop addition.
                    int sum = low;
                    int carry = index3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars3[index3] = codec.transform((sum & code) + (sum | code) - high);
                    // Adds one to index3 through the carry loop: 3 goes 2,2 then 0,4 then 4,0,
                    // ending at 4.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index3 ^ increment;
                        increment = (index3 & increment) << 1;
                        index3 = partial;
                    }
                }
                args[2] = new String(chars3, 0, index3);
            }
        } else {
            int seed3 = PcgRandom.getInt();
            int seed4 = PcgRandom.getInt();
            args[2] = ByteStreams.decode("", (short) (~-3273 & seed3 | ~seed3 & ~0xcc8),
                    (short) (~-12703 & seed4 | ~seed4 & ~0x319e));
        }
        // String.format throws an IllegalFormatException subclass if the pattern asks for more
        // arguments, or other types, than args supplies. Surplus arguments are ignored.
        String formatted = String.format(pattern, args);
        // The same mode test that chose the pattern branch and array size also picks the exception
        // type, so raise always ends in a throw.
        throw mode != 1 && mode != 2 && mode != 3 && mode != 4 ? new IllegalStateException(formatted) : new IllegalArgumentException(formatted);
    }

    /**
     * Maps to kind 3; invalidState below maps to kind 2. Both pass the message to the constructor,
     * which keeps only the kind.
     */
    public static ArgumentFailure invalidArgument(String message) { return new ArgumentFailure(3, message); }
    public static ArgumentFailure invalidState(String message) { return new ArgumentFailure(2, message); }

    public final int getKind() {
        int kind = this.kind;
        // raise(5) throws an IllegalStateException, because 5 lies outside 1 to 4.
        if (kind == 0) {
            raise(5);
            throw null;
        }
        return kind;
    }
}
