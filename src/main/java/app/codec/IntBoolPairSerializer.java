/*
 * Writes a CountFlagPair as two named entries and reads one back. The write method d first hands
 * the writer, the context and the pair, each with a string it builds, to t70.k_2.v0. For each
 * field it then builds a name string, passes it to jsonWriter.F, and lets m5.b_2.g write count or
 * m5.b_2.h write flag. The read method e does the same for its own two arguments, then loops on
 * jsonReader.B over FIELD_NAMES until the index is neither 0 nor 1. Every string is built at the
 * point of use by shifting the character values of a literal by keys derived from seed methods.
 */
package app.codec;

import java.util.List;

import app.model46.CountFlagPair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LineSplitter;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

// Obfuscated strings are decoded inline right before they are used.
public final class IntBoolPairSerializer implements m5.a_2 {

    /**
     * One shared instance serves every call, because the class has no instance fields.
     */
    public static final IntBoolPairSerializer INSTANCE = new IntBoolPairSerializer();

    /**
     * Positions in this list match the switch in e: index 0 reads count and index 1 reads flag, so
     * reordering the list swaps which adapter reads which value.
     */
    public static final List FIELD_NAMES = md.c_2.n0(new String[]{"", ""});

    @Override
    public final void d(q5.e_2 jsonWriter, m5.l_2 context, Object obj) {
        // Any other non-null type throws ClassCastException here, so only CountFlagPair values may
        // be passed in.
        CountFlagPair countFlagPair = (CountFlagPair) obj;
        // The form (seed | 0xffffb8b1) & (~seed | ~-18255) on the next line is seed XOR
        // 0xffffb8b1, because -18255 as an int is 0xffffb8b1. The same pattern recurs wherever a
        // constant and its negative decimal form appear together.
        short first = (short) (SeedSourceF.nextSeed() ^ 0xffffa31a);
        int seed = SeedSourceF.nextSeed();
        t70.k_2.v0(jsonWriter, IntegrityChecker.decodeString("", first, (short) ((seed | 0xffffb8b1) & (~seed | ~-18255))));
        // base and step come from two successive RandomSource2 calls, so the call order decides
        // which value feeds which key.
        short base = (short) (RandomSource2.nextInt() ^ 0xffffd5db);
        int seed1 = RandomSource2.nextInt();
        short step = (short) ((seed1 | 0xffffcc03) & (~seed1 | ~-13309));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The mask is chosen by position and wraps around the table: with a 4-entry table,
            // position 5 uses entry 1.
            short mask = ShortTable.table[length % ShortTable.table.length];
            int scaled = length * step;
            // (a & b) + (a | b) equals a + b, so offset is position * step + base. For a = 5 and b
            // = 3 this gives 1 + 7 = 8.
            int offset = (scaled & base) + (scaled | base);
            // (mask | offset) & (~mask | ~offset) is mask XOR offset, and that value is subtracted
            // from the measured character before it is transformed back.
            codes[length] = codec.transform(measured - ((mask | offset) & (~mask | ~offset)));
            // This loop adds 1 without '+'. XOR adds without carry, and the shifted AND carries,
            // until no carry is left. From length 3 the steps are (2, carry 2), then (0, carry 4),
            // then (4, carry 0).
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        // length counts the characters processed, so the string covers only the filled part of
        // codes.
        t70.k_2.v0(context, new String(codes, 0, length));
        int seed2 = RandomSource.nextInt2();
        short base1 = (short) ((seed2 | 0xffff8d88) & (~seed2 | ~-29304));
        short step1 = (short) (RandomSource.nextInt2() ^ 0xffffced8);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int scaled = length1 * step1;
            int offset = (scaled | base1) & (~scaled | ~base1);
            codes1[length1] = codec.transform((offset & measured) + (offset | measured));
            int carry = 1;
            while (carry != 0) {
                int next = length1 ^ carry;
                carry = (length1 & carry) << 1;
                length1 = next;
            }
        }
        t70.k_2.v0(countFlagPair, new String(codes1, 0, length1));
        int seed3 = MersenneRandom.nextInt();
        // ~-30733 is 0x780c, so this expression sets a bit where seed and 0x780c agree, which is
        // the complement of seed XOR 0x780c.
        short key = (short) (~-30733 & seed3 | ~seed3 & ~0x780c);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry1 = key;
            while (carry1 != 0) {
                int next = sum ^ carry1;
                carry1 = (sum & carry1) << 1;
                sum = next;
            }
            int carry2 = length2;
            while (carry2 != 0) {
                int next = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = next;
            }
            codes2[length2] = codec.transform((sum & measured) + (sum | measured));
            int carry3 = 1;
            while (carry3 != 0) {
                int next = length2 ^ carry3;
                carry3 = (length2 & carry3) << 1;
                length2 = next;
            }
        }
        // The name goes to jsonWriter.F just before m5.b_2.g writes count, so each name is emitted
        // directly ahead of its value.
        jsonWriter.F(new String(codes2, 0, length2));
        m5.b_2.g.d(jsonWriter, context, countFlagPair.count);
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffabe2);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short mask = ShortTable.table[length3 % ShortTable.table.length];
            // doubled becomes 2 * key1 and shifted adds the position, so key1 3 at position 1
            // gives 7. sum is then mask XOR shifted.
            int doubled = key1;
            int carry = key1;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            int shifted = doubled + length3;
            int sum = (mask | shifted) & (~mask | ~shifted);
            // measured serves as the carry here, so the loop adds it into sum and ends with
            // measured at 0.
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes3[length3] = codec.transform(sum);
            int carry1 = 1;
            while (carry1 != 0) {
                int next = length3 ^ carry1;
                carry1 = (length3 & carry1) << 1;
                length3 = next;
            }
        }
        jsonWriter.F(new String(codes3, 0, length3));
        // flag is written with m5.b_2.h, the same adapter e uses for case 1.
        m5.b_2.h.d(jsonWriter, context, countFlagPair.flag);
    }

    @Override
    public final Object e(q5.d_2 jsonReader, m5.l_2 context) {
        // ~-24156 is 0x5e5b, so the first key is the complement of seed XOR 0x5e5b. The second key
        // is seed1 XOR 0xffff90f4.
        int seed = RandomSource.nextInt2();
        int seed1 = RandomSource.nextInt2();
        t70.k_2.v0(jsonReader,
                LineSplitter.decodeString("", (short) (~-24156 & seed | ~seed & ~0x5e5b),
                (short) ((seed1 | 0xffff90f4) & (~seed1 | ~-28428))));
        int seed2 = MersenneRandom.nextInt();
        short key = (short) ((seed2 | 0xffffa5da) & (~seed2 | ~-23078));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry1 = length;
            while (carry1 != 0) {
                int next = sum ^ carry1;
                carry1 = (sum & carry1) << 1;
                sum = next;
            }
            codes[length] = codec.transform(measured - sum);
            length = (length & 1) + (length | 1);
        }
        t70.k_2.v0(context, new String(codes, 0, length));
        // Both fields start as null, so a field missing from the input reaches the CountFlagPair
        // constructor as null.
        Integer count = null;
        Boolean flag = null;
        do {
            // A repeated field name overwrites the earlier value, because the loop keeps running.
            // Only an index other than 0 or 1 ends the loop and builds the pair.
            switch (jsonReader.B(FIELD_NAMES)) {
                case 0:
                    count = (Integer) m5.b_2.g.e(jsonReader, context);
                    break;
                case 1:
                    flag = (Boolean) m5.b_2.h.e(jsonReader, context);
                    break;
                default:
                    return new CountFlagPair(count, flag);
            }
        } while (true);
    }
}
