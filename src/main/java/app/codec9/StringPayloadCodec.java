/*
 * Converts a Label2 to and from a streamed form. d builds three strings character by character,
 * each with its own pair of 16-bit keys, passing the first with the writer, the second with the
 * context and the third with the label to t70.k_2.v0. A fourth string goes to jsonWriter.F before
 * label2.text is written through m5.b_2.e. e performs two v0 calls with strings from other
 * helpers, then reads through m5.b_2.e while jsonReader.B returns 0 and wraps the last String in a
 * new Label2.
 */
package app.codec9;

import java.util.List;

import app.model22.Label2;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class StringPayloadCodec implements m5.a_2 {
    /**
     * One shared instance with no per-object state, reused for every write and read.
     */
    public static final StringPayloadCodec INSTANCE;

    /**
     * Fixed at class load; the read loop passes it to jsonReader.B on each pass.
     */
    public static final List terminators;

    @Override
    public final void d(final q5.e_2 jsonWriter, final m5.l_2 context2, final Object value) {
        final Label2 label2 = (Label2) value;
        // Obfuscated string decoding
        final int nextInt = RandomSource2.nextInt();
        final short n2 = (short) (~-11426 & nextInt | ~nextInt & ~0x2CA1);
        final int nextInt2 = RandomSource2.nextInt();
        final short n4 = (short) (~-26609 & nextInt2 | ~nextInt2 & ~0x67F0);
        final int[] array = new int["".length()];
        final CharCursor iterator = new CharCursor("");
        int length = 0;
        while (iterator.hasNext()) {
            final int nextChar = iterator.nextChar();
            final CharCodec forCode = CharCodec.forCode(nextChar);
            // The shift grows with position: position times n4, then XOR n2. With n4 = 3, n2 = 1
            // and position 2, the shift is 6 ^ 1 = 7.
            array[length] = forCode.transform(forCode.measure(nextChar) - (length * n4 ^ n2));
            length++;
        }
        t70.k_2.v0(jsonWriter, new String(array, 0, length));
        final short n10 = (short) (SeedProvider.getSeedInt() ^ 0x7EB5);
        final int seedInt = SeedProvider.getSeedInt();
        final short n12 = (short) ((seedInt | 0x6E46) & (~seedInt | ~28230));
        final int[] array2 = new int["".length()];
        final CharCursor iterator2 = new CharCursor("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            final int nextChar2 = iterator2.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar2);
            final int measured = codec.measure(nextChar2);
            // The modulo wraps the index so it stays inside ShortTable.table for strings longer
            // than the table.
            final short tableValue = ShortTable.table[length2 % ShortTable.table.length];
            int product = length2 * n12;
            int n18 = n10;
            // Carry loop adds n10 to position times n12, giving product = length2 * n12 + n10.
            while (n18 != 0) {
                final int n17 = product ^ n18;
                n18 = (product & n18) << 1;
                product = n17;
            }
            // The subtracted amount is product XOR the table entry, written as (~p & t) | (~t &
            // p); both the position and the table make each character's shift different.
            array2[length2] = codec.transform(measured - (~product & tableValue | ~tableValue & product));
            length2++;
        }
        t70.k_2.v0(context2, new String(array2, 0, length2));
        final int seedInt2 = SeedProvider.getSeedInt();
        // Equals the seed XOR a constant, by the identity (a | c) & (~a | ~c) = a ^ c.
        final short n19 = (short) ((seedInt2 | 0x4459) & (~seedInt2 | ~17497));
        final int seedInt3 = SeedProvider.getSeedInt();
        final short n21 = (short) (~30850 & seedInt3 | ~seedInt3 & 0x7882);
        final int[] array3 = new int["".length()];
        final CharCursor iterator3 = new CharCursor("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            final int nextChar3 = iterator3.nextChar();
            final CharCodec forCode2 = CharCodec.forCode(nextChar3);
            int n20 = forCode2.measure(nextChar3);
            int n24 = length3 * n21 ^ n19;
            // Adds the measured code to (position times n21) XOR n19, so this string is shifted
            // upward.
            while (n20 != 0) {
                final int n26 = n24 ^ n20;
                n20 = (n24 & n20) << 1;
                n24 = n26;
            }
            array3[length3] = forCode2.transform(n24);
            // Increments length3 through carries, the same way a + 1 is computed by repeated XOR
            // and shifted AND.
            int n27 = 1;
            while (n27 != 0) {
                final int n28 = length3 ^ n27;
                n27 = (length3 & n27) << 1;
                length3 = n28;
            }
        }
        t70.k_2.v0(label2, new String(array3, 0, length3));
        final int hashSeed = SlotStore.getIntHashSeed();
        String string = SignatureUtils.decodeString("", (short) (~-23492 & hashSeed | ~hashSeed & ~0x5BC3));
        jsonWriter.F(string);
        // label2.text is written last, after all three v0 calls and the F call.
        m5.b_2.e.d(jsonWriter, context2, label2.text);
    }

    @Override
    public final Object e(final q5.d_2 jsonReader, final m5.l_2 context2) {
        final int nextInt = RandomSource2.nextInt();
        t70.k_2.v0(jsonReader, FileUtils2.decodeString("", (short) (~-13211 & nextInt | ~nextInt & ~0x339A)));
        final int nextInt2 = MersenneRandom.nextInt();
        final int nextInt3 = MersenneRandom.nextInt();
        // The two keys use separate MersenneRandom draws, taken in order just above.
        t70.k_2.v0(context2, ArchiveUtils.decodeString("", (short) (~-24075 & nextInt2 | ~nextInt2 & ~0x5E0A),
                (short) ((nextInt3 | 0xFFFFF70F) & (~nextInt3 | ~-2289))));
        String string = null;
        // Each pass where B returns 0 reads one String and replaces the previous one, so
        // duplicates keep only the last. With no pass, Label2 gets null.
        while (jsonReader.B(StringPayloadCodec.terminators) == 0) {
            string = (String) m5.b_2.e.e(jsonReader, context2);
        }
        return new Label2(string);
    }

    static {
        INSTANCE = new StringPayloadCodec();
        terminators = md.c_2.m0("");
    }
}
