/*
 * Writes a TagEntry as a label and an enabled flag and reads it back. d pairs the writer, context
 * and entry with strings: one built inline, the others from ByteCodec.decode and
 * CheckUtils.decode. For each field it then writes a built name through jsonWriter.F and the value
 * through m5.b_2.a for the label or m5.b_2.h for enabled. e builds strings for its two arguments,
 * fills the fields by the index from jsonReader.B, and passes label to t70.k_2.s0 before
 * constructing the entry.
 */
package app.codec;

import java.util.List;

import app.model46.TagEntry;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;

// Obfuscated strings are decoded inline right before they are used.
public final class StringBoolPairSerializer implements m5.a_2 {

    public static final StringBoolPairSerializer INSTANCE = new StringBoolPairSerializer();

    /**
     * Index 0 is the label and index 1 the enabled flag, matching the switch in e.
     */
    public static final List FIELD_NAMES = md.c_2.n0(new String[]{"", ""});

    @Override
    public final void d(q5.e_2 jsonWriter, m5.l_2 context, Object obj) {
        TagEntry tagEntry = (TagEntry) obj;
        int seed = PcgRandom.getInt();
        // This is seed XOR 0xffffb8cd, because -18227 as an int is 0xffffb8cd.
        short key = (short) ((seed | 0xffffb8cd) & (~seed | ~-18227));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The carry loop makes offset = key + position, which is subtracted from the measured
            // value.
            int offset = key;
            int carry = length;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            codes[length] = codec.transform(measured - offset);
            length++;
        }
        t70.k_2.v0(jsonWriter, new String(codes, 0, length));
        int seed1 = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // ~-528 is 0x20f and ~-32465 is 0x7ed0, so each key is the complement of its seed XOR that
        // constant.
        t70.k_2.v0(context,
                ByteCodec.decode("",
                (short) (~-528 & seed1 | ~seed1 & ~0x20f), (short) (~-32465 & seed2 | ~seed2 & ~0x7ed0)));
        t70.k_2.v0(tagEntry, CheckUtils.decode("", (short) (RandomSource.nextInt2() ^ 0xffffa87e)));
        int seed3 = RandomSource.nextInt2();
        short key1 = (short) ((seed3 | 0xffffe335) & (~seed3 | ~-7371));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // ~p & k | ~k & p is the position XOR key1, so key1 6 at position 3 subtracts 5.
            codes1[length1] = codec.transform(codec.measure(ch) - (~length1 & key1 | ~key1 & length1));
            int carry = 1;
            while (carry != 0) {
                int next = length1 ^ carry;
                carry = (length1 & carry) << 1;
                length1 = next;
            }
        }
        jsonWriter.F(new String(codes1, 0, length1));
        m5.b_2.a.d(jsonWriter, context, tagEntry.label);
        short key2 = (short) (RandomSource.nextInt2() ^ 0xffffd921);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The position XOR key2 is added to the measured value here, not subtracted.
            codes2[length2] = codec.transform(((key2 | length2) & (~key2 | ~length2)) + codec.measure(ch));
            int carry = 1;
            while (carry != 0) {
                int next = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = next;
            }
        }
        jsonWriter.F(new String(codes2, 0, length2));
        // enabled uses m5.b_2.h, the same adapter that case 1 in e reads with.
        m5.b_2.h.d(jsonWriter, context, tagEntry.enabled);
    }

    @Override
    public final Object e(q5.d_2 jsonReader, m5.l_2 context) {
        int seed = PcgRandom.getInt();
        // ~-31171 is 0x79c2, so key is the complement of seed XOR 0x79c2.
        short key = (short) (~-31171 & seed | ~seed & ~0x79c2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // sum starts at key + position, and the loop folds measured into it, leaving measured
            // at 0.
            int sum = key + length;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes[length] = codec.transform(sum);
            length = (length & 1) + (length | 1);
        }
        t70.k_2.v0(jsonReader, new String(codes, 0, length));
        int seed1 = MersenneRandom.nextInt();
        // ~-22382 is 0x576d, so key1 is the complement of seed1 XOR 0x576d.
        short key1 = (short) (~-22382 & seed1 | ~seed1 & ~0x576d);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // (k & k) + (k | k) is 2 * k, so sum starts at 2 * key1 + position before measured is
            // added.
            int sum = (key1 & key1) + (key1 | key1) + length1;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes1[length1] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int next = length1 ^ carry;
                carry = (length1 & carry) << 1;
                length1 = next;
            }
        }
        t70.k_2.v0(context, new String(codes1, 0, length1));
        // Both start as null, so a field absent from the input arrives at this point as null.
        String label = null;
        Boolean enabled = null;
        do {
            switch (jsonReader.B(FIELD_NAMES)) {
                case 0:
                    label = (String) m5.b_2.a.e(jsonReader, context);
                    break;
                case 1:
                    enabled = (Boolean) m5.b_2.h.e(jsonReader, context);
                    break;
                default:
                    // Only label goes through t70.k_2.s0 before construction; enabled is passed in
                    // as read, possibly null.
                    t70.k_2.s0(label);
                    return new TagEntry(label, enabled);
            }
        } while (true);
    }
}
