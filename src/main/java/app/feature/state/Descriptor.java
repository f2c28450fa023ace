/*
 * An immutable record of a title header, label, account payload and enabled flag. It has
 * field-by-field equality, a hash over all four fields, a copy helper that can keep chosen fields
 * from an existing instance, and a toString that puts a decoded separator after each field. The
 * constructor and copy() each build a decoded string and pass it with the title to k_2.v0 before
 * anything is stored. Because copy() ends by calling the constructor, a copied title goes through
 * that step twice.
 */
package app.feature.state;

import app.dispatch3.BalanceHeader;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.k_2;

public final class Descriptor {
    public final BalanceHeader title;
    public final String label;
    public final annotation.values.AccountRef payload;
    public final boolean enabled;

    public Descriptor(annotation.values.AccountRef payload, BalanceHeader title, String label, boolean enabled) {
        int seed = SeedSourceD.nextInt();
        // The key comes from one SeedSourceD draw.
        short key = (short) ((seed | 0xffffe35e) & (~seed | ~-7330));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (~pos & key | ~key & pos) is pos ^ key, so each code transforms (pos XOR key) plus
            // the measured character.
            codes[pos] = codec.transform((~pos & key | ~key & pos) + codec.measure(ch));
            pos++;
        }
        k_2.v0(title, new String(codes, 0, pos));
        this.title = title;
        this.label = label;
        this.payload = payload;
        this.enabled = enabled;
    }

    public static Descriptor copy(Descriptor that, BalanceHeader title, String label, annotation.values.AccountRef payload, boolean enabled, int mask) {
        // Each set bit of mask takes the corresponding field from that instead of the argument.
        if (-1 - (-1 - mask | -1 - 1) != 0) {
            title = that.title;
        }
        // The same form reduces to mask & 2.
        if (-1 - (-1 - mask | -1 - 2) != 0) {
            label = that.label;
        }
        if (-1 - (-1 - mask | -1 - 4) != 0) {
            payload = that.payload;
        }
        // Since x + y equals (x | y) + (x & y), mask + 8 - (mask | 8) is mask & 8.
        if (mask + 8 - (mask | 8) != 0) {
            enabled = that.enabled;
        }
        // This dereferences that, so a null that throws NullPointerException even when mask is 0
        // and no field was read.
        that.getClass();
        int seed = RandomSource2.nextInt();
        // The key comes from one RandomSource2 draw.
        short key = (short) (~-18654 & seed | ~seed & ~0x48dd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The carry loop adds pos to key, and the measured character is added after it.
            int sum = key;
            int addend = pos;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[pos] = codec.transform(sum + value);
            pos++;
        }
        k_2.v0(title, new String(codes, 0, pos));
        return new Descriptor(payload, title, label, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor that = (Descriptor) obj;
        if (!k_2.m0(this.title, that.title)) {
            return false;
        }
        if (!k_2.m0(this.label, that.label)) {
            return false;
        }
        if (!k_2.m0(this.payload, that.payload)) {
            return false;
        }
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // title must be non-null or this call throws. A null label or payload counts as 0.
        int result = this.title.hashCode() * 31;
        String label = this.label;
        int labelHash;
        if (label == null) {
            labelHash = 0;
        } else {
            labelHash = label.hashCode();
        }
        // (a & b) + (a | b) is a + b, so this is (result + labelHash) * 31.
        int result2 = ((result & labelHash) + (result | labelHash)) * 31;
        annotation.values.AccountRef payload = this.payload;
        int result3 = (result2 + (payload != null ? payload.hashCode() : 0)) * 31;
        int flag = this.enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // This adds the flag (1 or 0) to result3 by carry propagation. For a title hash of 2, null
        // label, null payload and enabled true: 62, then 1922, then 59582, plus 1 gives 59583.
        while (flag != 0) {
            int partial = result3 ^ flag;
            flag = (result3 & flag) << 1;
            result3 = partial;
        }
        return result3;
    }

    @Override
    public final String toString() {
        // Each of the four decoded pieces below uses its own seed source and its own arithmetic.
        // They are joined in order with title, label and payload, and enabled is added at the end.
        int seed = RandomSource2.nextInt();
        short key = (short) (~-18640 & seed | ~seed & ~0x48cf);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key;
            // Adding key to itself gives 2*key, so offset is 2*key + pos.
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int offset = sum + pos;
            // (o & v) + (o | v) is o + v, the offset added to the measured character.
            codes[pos] = codec.transform((offset & value) + (offset | value));
            // (pos & 1) + (pos | 1) equals pos + 1.
            pos = (pos & 1) + (pos | 1);
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, pos)).append(this.title);
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x71db);
        int seed2 = SeedProvider.getSeedInt();
        short step2 = (short) (~5826 & seed2 | ~seed2 & 0x16c2);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is the measured character minus (pos2*step2 XOR key2).
            codes2[pos2] = codec.transform(codec.measure(ch) - (pos2 * step2 ^ key2));
            pos2 = (pos2 & 1) + (pos2 | 1);
        }
        StringBuilder builder2 = builder.append(new String(codes2, 0, pos2)).append(this.label);
        int seed3 = SeedSourceD.nextInt();
        short key3 = (short) (~-18711 & seed3 | ~seed3 & ~0x4916);
        int seed4 = SeedSourceD.nextInt();
        short step3 = (short) (~-31596 & seed4 | ~seed4 & ~0x7b6b);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int pos3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short tableValue = ShortTable.table[pos3 % ShortTable.table.length];
            int offset = pos3 * step3;
            // shift is offset + key3, and it is XORed with the table entry before being subtracted
            // from the character.
            int shift = (offset & key3) + (offset | key3);
            codes3[pos3] = codec.transform(value - (~shift & tableValue | ~tableValue & shift));
            pos3++;
        }
        StringBuilder builder3 = builder2.append(new String(codes3, 0, pos3)).append(this.payload);
        int seed5 = RandomSource.nextInt2();
        short key4 = (short) ((seed5 | 0xffffd44e) & (~seed5 | ~-11186));
        short step4 = (short) (RandomSource.nextInt2() ^ 0xfffff2bd);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int offset = pos4 * step4;
            // (a | b) & (~a | ~b) is a ^ b. The loop that follows adds the measured value to it.
            int sum = (offset | key4) & (~offset | ~key4);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes4[pos4] = codec.transform(sum);
            pos4 = (pos4 & 1) + (pos4 | 1);
        }
        StringBuilder builder4 = builder3.append(new String(codes4, 0, pos4));
        boolean enabled = this.enabled;
        int seed6 = MersenneRandom.nextInt();
        // The finished builder, the enabled flag and a last string decoded with a MersenneRandom
        // key are handed to j_2.o, and its return is the result.
        return com.launchdarkly.sdk.android.j_2.o(builder4, enabled, FileUtils2.decodeString("", (short) (~-2312 & seed6 | ~seed6 & ~0x907)));
    }
}
