/*
 * Holds fourteen string parts as one immutable value and renders them as text. The constructor
 * stores each argument unchanged, nulls included. equals compares the parts pairwise in order
 * through Objects2.areEqual, and hashCode folds their hashes with the 31-multiplier scheme,
 * counting a null part as 0. toString walks the parts from first to fourteenth, placing a piece of
 * text decoded from a key and a literal before each of the first thirteen, and hands the
 * fourteenth part to a final helper instead of appending it.
 */
package app.model26;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

/**
 * Declared final, so the instanceof test in equals only ever matches this exact class and equality
 * stays symmetric.
 */
public final class LabelSet {
    /**
     * The parts are public and final: callers read them directly, and each keeps the value given
     * to the constructor for the object's lifetime.
     */
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;
    public final String part8;
    public final String part9;
    public final String part10;
    public final String part11;
    public final String part12;
    public final String part13;
    public final String part14;

    public LabelSet(
            String part1,
            String part2,
            String part3,
            String part4,
            String part5,
            String part6,
            String part7,
            String part8,
            String part9,
            String part10,
            String part11,
            String part12,
            String part13,
            String part14
    ) {
        // Arguments are stored as given with no null check; Strings are immutable, so sharing them
        // cannot change this object later.
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.part14 = part14;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true before any part is compared.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof LabelSet)) return false;

        LabelSet that = (LabelSet) o;

        // Parts are compared in declaration order and the first mismatch returns false; how a null
        // part compares is whatever Objects2.areEqual does.
        if (!Objects2.areEqual(part1, that.part1)) return false;
        if (!Objects2.areEqual(part2, that.part2)) return false;
        if (!Objects2.areEqual(part3, that.part3)) return false;
        if (!Objects2.areEqual(part4, that.part4)) return false;
        if (!Objects2.areEqual(part5, that.part5)) return false;
        if (!Objects2.areEqual(part6, that.part6)) return false;
        if (!Objects2.areEqual(part7, that.part7)) return false;
        if (!Objects2.areEqual(part8, that.part8)) return false;
        if (!Objects2.areEqual(part9, that.part9)) return false;
        if (!Objects2.areEqual(part10, that.part10)) return false;
        if (!Objects2.areEqual(part11, that.part11)) return false;
        if (!Objects2.areEqual(part12, that.part12)) return false;
        if (!Objects2.areEqual(part13, that.part13)) return false;
        if (!Objects2.areEqual(part14, that.part14)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next part's hash, with null as
        // 0, and int overflow wraps. For example, with only part13 "a" (97) and part14 "b" (98)
        // set, the result stays 0 through part12, becomes 97 at part13 and becomes 31*97+98 = 3105
        // at part14.
        int result = part1 != null ? part1.hashCode() : 0;
        result = 31 * result + (part2 != null ? part2.hashCode() : 0);
        result = 31 * result + (part3 != null ? part3.hashCode() : 0);
        result = 31 * result + (part4 != null ? part4.hashCode() : 0);
        result = 31 * result + (part5 != null ? part5.hashCode() : 0);
        result = 31 * result + (part6 != null ? part6.hashCode() : 0);
        result = 31 * result + (part7 != null ? part7.hashCode() : 0);
        result = 31 * result + (part8 != null ? part8.hashCode() : 0);
        result = 31 * result + (part9 != null ? part9.hashCode() : 0);
        result = 31 * result + (part10 != null ? part10.hashCode() : 0);
        result = 31 * result + (part11 != null ? part11.hashCode() : 0);
        result = 31 * result + (part12 != null ? part12.hashCode() : 0);
        result = 31 * result + (part13 != null ? part13.hashCode() : 0);
        result = 31 * result + (part14 != null ? part14.hashCode() : 0);
        return result;
    }

    /**
     * Each separator follows one pattern: derive a 16-bit key from a generator call XORed with a
     * constant, then either map every code point of a literal through CharCodec using that key and
     * the point's position, or pass the literal and keys to a decoder class.
     */
    @Override
    public String toString() {
        // The prefix and the separators between the parts are decoded from encoded literals.
        short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffef12);
        // The buffer is sized by the literal's char count; len1 counts the code values actually
        // written and is the length handed to the String constructor.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each code point is measured by its codec, shifted by the key XORed with its
            // position, and turned back into a code by transform. Mixing in len1 makes the same
            // character decode differently at different positions.
            codes1[len1] = codec.transform((key1 ^ len1) + codec.measure(codePoint));
            len1++;
        }
        // The builder starts with the decoded prefix, then part1; StringBuilder appends a null
        // part as the text null.
        StringBuilder sb = new StringBuilder(new String(codes1, 0, len1)).append(part1);

        // The int seed XORed with the constant is cast to short, keeping only the low 16 bits. In
        // the sums below the short is widened back to int with its sign, so the additions are done
        // in int.
        short key2 = (short) (SeedSourceF.seed() ^ 0xffffad35);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Here the key is added rather than XORed; for example, key 10 at position 2 adds 12
            // to the measured value.
            codes2[len2] = codec.transform(key2 + len2 + codec.measure(codePoint));
            len2++;
        }
        sb.append(new String(codes2, 0, len2)).append(part2);

        short key3 = (short) (SeedSourceD.seed() ^ -26125);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int len3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // The key is counted twice, so key 5 at position 1 adds 11.
            codes3[len3] = codec.transform(key3 + key3 + len3 + codec.measure(codePoint));
            len3++;
        }
        sb.append(new String(codes3, 0, len3)).append(part3);

        short first4 = (short) (SeedSourceF.seed() ^ 0xffffe906);
        short second4 = (short) (SeedSourceF.seed() ^ 0xffff894b);
        // This separator is decoded in one call from the literal and two keys, each cut to 16
        // bits.
        sb.append(StringDecoder.decode("", first4, second4)).append(part4);

        short key5a = (short) (SeedSourceD.seed() ^ 0xffffe161);
        short key5b = (short) (SeedSourceD.seed() ^ 0xffffd41f);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int len5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // Taking the position modulo the table length cycles through ShortTable.table; with a
            // four-entry table, position 5 uses entry 1. An empty table would make the modulo
            // throw ArithmeticException.
            short mask = ShortTable.table[len5 % ShortTable.table.length];
            // The offset grows linearly with position. With key5a 3 and key5b 2, position 4 gives
            // 2*4+3 = 11, which is XORed with the mask and subtracted from the measured value.
            int offset = len5 * key5b + key5a;
            codes5[len5] = codec.transform(measured - (mask ^ offset));
            len5++;
        }
        sb.append(new String(codes5, 0, len5)).append(part5);

        // Both keys for the separator before part6 come from consecutive RandomSource2 calls, in
        // this order.
        short first6 = (short) (RandomSource2.nextInt() ^ 0xffffe082);
        short second6 = (short) (RandomSource2.nextInt() ^ 0xffff845b);
        sb.append(TextDecoder.decode("", first6, second6)).append(part6);

        short key7 = (short) (PcgRandom.getInt() ^ 0xffffa60a);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int len7 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // The key is counted three times, plus the position; key 4 at position 2 adds 14.
            codes7[len7] = codec.transform(key7 + key7 + key7 + len7 + measured);
            len7++;
        }
        sb.append(new String(codes7, 0, len7)).append(part7);

        short key8 = (short) (PcgRandom.getInt() ^ 0xffffc015);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int len8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            short mask = ShortTable.table[len8 % ShortTable.table.length];
            // The mask is XORed with twice the key plus the position, and the result is added to
            // the measured value.
            int mixed = mask ^ (key8 + key8 + len8);
            codes8[len8] = codec.transform(mixed + measured);
            len8++;
        }
        sb.append(new String(codes8, 0, len8)).append(part8);

        short key9a = (short) (SeedSourceD.seed() ^ -4700);
        short key9b = (short) (SeedSourceD.seed() ^ 0xffffc74c);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int len9 = 0;
        while (cursor9.hasNext()) {
            int codePoint = cursor9.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Both keys and the position are simply added, so only their sum matters: keys 7 and 1
            // at position 3 add 11.
            codes9[len9] = codec.transform(key9a + len9 + codec.measure(codePoint) + key9b);
            len9++;
        }
        // part9 is followed by a separator decoded by NetProbe from one key, then by part10.
        sb.append(new String(codes9, 0, len9)).append(part9)
                .append(NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xffff9f5d))).append(part10);

        // The separator before part11 comes from ProbeUtil with a single key.
        sb.append(ProbeUtil.decodeString("", (short) (SeedSourceF.seed() ^ -8327))).append(part11);

        short key11a = (short) (SeedSourceD.seed() ^ -4888);
        short key11b = (short) (SeedSourceD.seed() ^ -21606);
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int len11 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Subtracting key11a plus the position and then adding key11b nets to measured -
            // key11a - position + key11b; keys 6 and 10 at position 1 give a shift of +3.
            int value = codec.measure(codePoint) - (key11a + len11);
            codes11[len11] = codec.transform(value + key11b);
            len11++;
        }
        sb.append(new String(codes11, 0, len11)).append(part12);

        short key12a = (short) (SeedSourceD.seed() ^ 0xffffebee);
        short key12b = (short) (SeedSourceD.seed() ^ -10499);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int len12 = 0;
        while (cursor12.hasNext()) {
            int codePoint = cursor12.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // The net shift is key12a + position - key12b, so keys 8 and 5 at position 0 shift by
            // +3.
            codes12[len12] = codec.transform(key12a + len12 + measured - key12b);
            len12++;
        }
        sb.append(new String(codes12, 0, len12)).append(part13);

        short key13a = (short) (SeedSourceD.seed() ^ -28714);
        short key13b = (short) (SeedSourceD.seed() ^ 0xfffffeeb);
        int[] codes13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int len13 = 0;
        while (cursor13.hasNext()) {
            int codePoint = cursor13.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            short flag = ShortTable.table[len13 % ShortTable.table.length];
            // compose is twice key13a plus position times key13b, and it is XORed with the table
            // entry before the measured value is added; at position 0 it is just 2*key13a.
            int compose = key13a + key13a + len13 * key13b;
            codes13[len13] = codec.transform((compose ^ flag) + measured);
            len13++;
        }
        // This decoded text follows part13, and nothing else is appended to the builder here.
        sb.append(new String(codes13, 0, len13));

        // part14 is held aside rather than appended; it is passed to the final call together with
        // the builder and one more decoded text.
        String amount = part14;
        short key14 = (short) (MersenneRandom.nextInt() ^ -19882);
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int len14 = 0;
        while (cursor14.hasNext()) {
            int codePoint = cursor14.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            // key14 plus the position is subtracted from the measured value, so each later
            // position shifts one further down.
            codes14[len14] = codec.transform(codec.measure(codePoint) - (key14 + len14));
            len14++;
        }
        // The builder, part14 and the last decoded text go to b_2.n, and its return value is what
        // toString returns.
        return androidx.activity.b_2.n(sb, amount, new String(codes14, 0, len14));
    }
}
