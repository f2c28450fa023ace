/*
 * Converts an ItemBatch to and from a JSON-like stream. d casts the value and builds several
 * strings from code-point tables. It passes them, with the writer, context and batch, to
 * t70.k_2.v0, writes one of them through jsonWriter.F, and then hands the batch's entries to an
 * adapter built around RequestAdapter.INSTANCE. e mirrors this on the reader side: it loops on
 * jsonReader.B with EMPTY_LIST, keeps the list the same adapter chain returns, and wraps it in a
 * new ItemBatch.
 */
package app.codec15;

import java.util.List;

import app.api.x_2;

import app.model38.ItemBatch;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class PayloadSerializer implements m5.a_2 {
    /**
     * Shared instance; the class has no instance fields, so this one object serves every call.
     */
    public static final PayloadSerializer INSTANCE = new PayloadSerializer();

    /**
     * Assigned once in the static initializer and passed to jsonReader.B on every read.
     */
    public static final List EMPTY_LIST;

    @Override
    public final void d(q5.e_2 jsonWriter, m5.l_2 context, Object value) {
        // Throws ClassCastException if value is not an ItemBatch.
        ItemBatch itemBatch = (ItemBatch) value;
        // The names passed below are decoded from obfuscated strings at runtime.
        int seed = PcgRandom.getInt();
        // ~-30581 is 0x7774, so this keeps seed bits where the mask is set and flips the others,
        // giving the complement of seed ^ 0x7774 cut to 16 bits.
        short s = (short) (~-30581 & seed | ~seed & ~0x7774);
        int seed1 = PcgRandom.getInt();
        short s1 = (short) (~-21942 & seed1 | ~seed1 & ~0x55b5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            short s2 = ShortTable.table[i % ShortTable.table.length];
            int i3 = s;
            int i4 = s;
            // Carry loop that adds i4 into i3 until no carry is left, so i3 ends as s + s; e.g.
            // for 3 + 3, the XOR is 0 with carry 6, then 6 with carry 0.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            // The same carry loop adds i * s1, so the key at position i is 2*s + i*s1.
            int i5 = i * s1;
            while (i5 != 0) {
                int i6 = i3 ^ i5;
                i5 = (i3 & i5) << 1;
                i3 = i6;
            }
            // XORs the table entry with that key; the table index wraps through i % length.
            int i6 = ~i3 & s2 | ~s2 & i3;
            // (a & b) + (a | b) equals a + b; e.g. for a=5, b=3 it gives 1 + 7 = 8, so the key is
            // added to the measured value before transform.
            codes[i] = codec.transform((i6 & i2) + (i6 | i2));
            // The same identity with 1 adds one, so i ends equal to the number of code points
            // stored, which is the length passed to new String.
            i = (i & 1) + (i | 1);
        }
        t70.k_2.v0(jsonWriter, new String(codes, 0, i));
        // XOR with a sign-extended constant; only the low 16 bits survive the short cast.
        short s2 = (short) (RandomSource.nextInt2() ^ 0xffff8545);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int i2 = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(i2);
            // Subtracts s2 + i1, formed by the AND/OR sum, from each measured value.
            codes1[i1] = codec.transform(codec.measure(i2) - ((s2 & i1) + (s2 | i1)));
            // Carry loop that adds 1 to i1.
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i1 ^ i3;
                i3 = (i1 & i3) << 1;
                i1 = i4;
            }
        }
        t70.k_2.v0(context, new String(codes1, 0, i1));
        short s3 = (short) (RandomSource.nextInt2() ^ 0xffffd1d1);
        short s4 = (short) (RandomSource.nextInt2() ^ 0xffff856b);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int i3 = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(i3);
            int i4 = codec.measure(i3);
            // The key is s3 plus the position; s4 is then subtracted as well.
            int i5 = s3;
            int i6 = i2;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            codes2[i2] = codec.transform(i4 - i5 - s4);
            i2 = (i2 & 1) + (i2 | 1);
        }
        t70.k_2.v0(itemBatch, new String(codes2, 0, i2));
        short s5 = (short) (SeedSourceF.getSeed() ^ 0xffff9329);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int i4 = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(i4);
            int i5 = codec.measure(i4);
            // i6 is 2*s5 and i7 is 3*s5, so the subtracted key is 3*s5 + i3; e.g. s5 = 2 and i3 =
            // 1 give 7.
            int i6 = s5 + s5;
            int i7 = (i6 & s5) + (i6 | s5);
            codes3[i3] = codec.transform(i5 - ((i7 & i3) + (i7 | i3)));
            i3++;
        }
        // This is the one string written straight to the writer, after the three v0 calls.
        jsonWriter.F(new String(codes3, 0, i3));
        RequestAdapter adapter = RequestAdapter.INSTANCE;
        // The adapter chain is built fresh on each call: RequestAdapter.INSTANCE is wrapped in x_2
        // with false, then passed through m5.b_2.b, a and b. e builds the same chain.
        m5.b_2.b(m5.b_2.a(m5.b_2.b(new x_2(adapter, false)))).d(jsonWriter, context, itemBatch.entries);
    }

    @Override
    public final Object e(q5.d_2 jsonReader, m5.l_2 context) {
        int seed = SeedProvider.getSeedInt();
        // The key is seed ^ 0x1a79, by the identity (a | k) & (~a | ~k) = a ^ k.
        t70.k_2.v0(jsonReader, ReflectiveUtils.decodeString("", (short) ((seed | 0x1a79) & (~seed | ~6777))));
        int seed1 = SeedProvider.getSeedInt();
        short s = (short) ((seed1 | 0x64f0) & (~seed1 | ~25840));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            // The key for position i is i ^ s; the carry loop then adds the measured value to it.
            int i3 = ~i & s | ~s & i;
            while (i2 != 0) {
                int i4 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i4;
            }
            codes[i] = codec.transform(i3);
            i = (i & 1) + (i | 1);
        }
        t70.k_2.v0(context, new String(codes, 0, i));
        // Stays null if B never returns 0, in which case the ItemBatch is built with null.
        List list = null;
        // Reads the field while the next name matches; any other name ends the object.
        while (jsonReader.B(PayloadSerializer.EMPTY_LIST) == 0) {
            RequestAdapter adapter = RequestAdapter.INSTANCE;
            // Each matching round replaces list, so a repeated name keeps only the last value.
            list = (List) m5.b_2.b(m5.b_2.a(m5.b_2.b(new x_2(adapter, false)))).e(jsonReader, context);
        }
        return new ItemBatch(list);
    }

    static {
        List listOf;
        // The list that m0 returns is stored once as EMPTY_LIST.
        listOf = md.c_2.m0("");
        EMPTY_LIST = listOf;
    }
}
