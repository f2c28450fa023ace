/*
 * An immutable five-part address record (scheme, host, path, query, fragment) with member-wise
 * equality, a chained 31-based hash, and a toString that interleaves labels with the parts in that
 * order. The constructor passes host, path, query and fragment to Objects2.checkNotNull, each with
 * a message built at call time, before any field is assigned; scheme is stored without a check.
 * Every label and message comes from a decoder call or from a per-character loop. That loop's key
 * mixes the position, a ShortTable entry, or a short from a seed-source call, combined through
 * XOR-and-carry addition loops.
 */
package app.config14;

import app.compose.screens.StringTables;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Uri2 {
    public final String fragment;
    public final String host;
    public final String path;
    public final String query;
    public final String scheme;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uri2)) {
            return false;
        }
        Uri2 uri2 = (Uri2) obj;
        // The parts are compared in the order scheme, host, path, query, fragment, and the first
        // mismatch returns false.
        if (!Objects2.areEqual(this.scheme, uri2.scheme)) {
            return false;
        }
        if (!Objects2.areEqual(this.host, uri2.host)) {
            return false;
        }
        if (!Objects2.areEqual(this.path, uri2.path)) {
            return false;
        }
        if (!Objects2.areEqual(this.query, uri2.query)) {
            return false;
        }
        if (!Objects2.areEqual(this.fragment, uri2.fragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from scheme hash × 31, folds host, path and query in that order through
        // StringTables.hashMixString with multiplier 31, and adds the fragment hash last.
        return this.fragment.hashCode() + StringTables.hashMixString(this.query, StringTables.hashMixString(this.path, StringTables.hashMixString(this.host, this.scheme.hashCode() * 31, 31), 31), 31);
    }

    public Uri2(String scheme, String host, String path, String query, String fragment) {
        // Null checks for the non-null parameters; the parameter names are decoded at runtime.
        short base = (short) (SeedSourceF.getSeed() ^ 0xffffbc15);
        int seed = SeedSourceF.getSeed();
        // ~-14049 is ~0xffffc91f, so step is seed ^ 0xffffc91f cut to a short.
        short step = (short) ((seed | 0xffffc91f) & (~seed | ~-14049));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            // key starts as index × step, and the carry loop adds base to it.
            int key = index * step;
            int carry = base;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            // (mask | key) & (~mask | ~key) is mask ^ key, which is subtracted from the measured
            // code.
            out[index] = codec.transform(value - ((mask | key) & (~mask | ~key)));
            // This adds 1 to index, as (index & 1) + (index | 1); the result is the length of the
            // message String.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(host, new String(out, 0, index));
        int seed2 = MersenneRandom.nextInt();
        // ~-17802 is 0x4589, so base2 is ~(seed2 ^ 0x4589). Step2 below is ~(seed3 ^ 0x853) by the
        // same form.
        short base2 = (short) (~-17802 & seed2 | ~seed2 & ~0x4589);
        int seed3 = MersenneRandom.nextInt();
        short step2 = (short) (~-2132 & seed3 | ~seed3 & ~0x853);
        int[] out2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int scaled = index2 * step2;
            // This is base2 ^ scaled. The loop then adds value, so the output is transform((base2
            // ^ (index2 × step2)) + value).
            int key = ~base2 & scaled | ~scaled & base2;
            while (value != 0) {
                int sum = key ^ value;
                value = (key & value) << 1;
                key = sum;
            }
            out2[index2] = codec.transform(key);
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.checkNotNull(path, new String(out2, 0, index2));
        short base3 = (short) (RandomSource.nextInt2() ^ 0xffff8b89);
        int[] out3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The first two carry loops each add base3 and the third adds index3, so key is 3 ×
            // base3 + index3; with base3 2 and index3 1 it goes 4, 6, 7.
            int key = base3;
            int carry = base3;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            int carry2 = base3;
            while (carry2 != 0) {
                int sum = key ^ carry2;
                carry2 = (key & carry2) << 1;
                key = sum;
            }
            int carry3 = index3;
            while (carry3 != 0) {
                int sum = key ^ carry3;
                carry3 = (key & carry3) << 1;
                key = sum;
            }
            // (key & value) + (key | value) is key + value.
            out3[index3] = codec.transform((key & value) + (key | value));
            index3++;
        }
        Objects2.checkNotNull(query, new String(out3, 0, index3));
        int seed4 = MersenneRandom.nextInt();
        short base4 = (short) (~-13974 & seed4 | ~seed4 & ~0x3695);
        int[] out4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short mask = ShortTable.table[index4 % ShortTable.table.length];
            // key becomes 2 × base4, shifted is key + index4, and mixed is mask ^ shifted, so the
            // output is transform(mixed + value).
            int key = base4;
            int carry = base4;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            int shifted = (key & index4) + (key | index4);
            int mixed = (mask | shifted) & (~mask | ~shifted);
            out4[index4] = codec.transform((mixed & value) + (mixed | value));
            index4 = (index4 & 1) + (index4 | 1);
        }
        // The fields are assigned only after all four checks have been made.
        Objects2.checkNotNull(fragment, new String(out4, 0, index4));
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }

    @Override
    public java.lang.String toString() {
        // Field labels are decoded at runtime.
        short base = (short) (SlotStore.getIntHashSeed() ^ 0xffff97b2);
        int seed = SlotStore.getIntHashSeed();
        short step = (short) ((seed | 0xffff80ae) & (~seed | ~-32594));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // key is base + index; the first loop adds the measured value and the second adds
            // step.
            int key = (base & index) + (base | index);
            while (value != 0) {
                int sum = key ^ value;
                value = (key & value) << 1;
                key = sum;
            }
            int carry = step;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            out[index] = codec.transform(key);
            index++;
        }
        String prefix = new String(out, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.scheme);
        int seed2 = RandomSource.nextInt2();
        StringBuilder builder2 = builder.append(NetProbe.decodeShifted("", (short) (~-24808 & seed2 | ~seed2 & ~0x60e7)))
                .append(this.host);
        int seed3 = RandomSource.nextInt2();
        short base2 = (short) (~-26886 & seed3 | ~seed3 & ~0x6905);
        int[] out2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Since ^ binds less tightly than +, the table entry is XORed with base2 + index2 as a
            // whole, and that result is subtracted from the measured code.
            out2[index2] = codec.transform(codec.measure(code) - (ShortTable.table[index2 % ShortTable.table.length] ^ (base2 & index2) + (base2 | index2)));
            index2++;
        }
        StringBuilder builder3 = builder2.append(new String(out2, 0, index2)).append(this.path);
        int seed4 = RandomSource2.nextInt();
        int seed5 = RandomSource2.nextInt();
        StringBuilder builder4 = builder3.append(SignatureUtils.decodeWith("",
                (short) (~-17973 & seed4 | ~seed4 & ~0x4634), (short) ((seed5 | 0xffff9abe) & (~seed5 | ~-25922)))).append(this.query);
        int seed6 = RandomSource.nextInt2();
        short base3 = (short) (~-17381 & seed6 | ~seed6 & ~0x43e4);
        // Offset is subtracted from every code in the loop below.
        short offset = (short) (RandomSource.nextInt2() ^ 0xffff8f8b);
        int[] out3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int key = (base3 & index3) + (base3 | index3);
            // key is base3 + index3, and the output is transform(key + value − offset).
            out3[index3] = codec.transform((key & value) + (key | value) - offset);
            index3 = (index3 & 1) + (index3 | 1);
        }
        StringBuilder builder5 = builder4.append(new String(out3, 0, index3));
        String fragment = this.fragment;
        short base4 = (short) (RandomSource2.nextInt() ^ 0xffff83d1);
        int seed7 = RandomSource2.nextInt();
        // The builder, the fragment and the closing label go to androidx.activity.b_2.n, whose
        // result is returned.
        return androidx.activity.b_2.n(builder5, fragment, ByteStreams.decodeKeyed("", base4, (short) ((seed7 | 0xffffde90) & (~seed7 | ~-8560))));
    }
}
