/*
 * An immutable value holding start and end times as longs, a double ratio and a title, with
 * field-wise equality, a matching hash and a text form. The constructor passes the title to a null
 * check under a name built at run time, then assigns the fields. toString appends each numeric
 * field after text produced by a separate helper, then finishes through androidx.activity.b_2.n
 * with the title and one more helper-built string.
 */
package app.state7;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.compose.screens.StringTables;

import app.util3.Checks;

public final class Measurement {
    public final long startTime;
    public final long endTime;
    public final double ratio;
    public final String title;

    public Measurement(double ratio, long startTime, long endTime, String title) {
        // decode an obfuscated string constant
        int v = SeedSourceD.getValue();
        int c = 0;
        StringBuilder decoded = new StringBuilder();
        // (~K & v) | (~v & ~K) with K = ~-25867 = 0x650a is the complement of v XOR K; s2 is a
        // plain XOR of another seed value.
        short s1 = (short) (~-25867 & v | ~v & ~0x650a);
        short s2 = (short) (SeedSourceD.getValue() ^ 0xffffcd95);
        CharCursor out = new CharCursor("");
        while (out.hasNext()) {
            int i = out.nextChar();
            CharCodec enc = CharCodec.forCode(i);
            int c1 = enc.measure(i);
            // The position picks a ShortTable entry cyclically through c % length, so an empty
            // table would make this divide by zero.
            int s = ShortTable.table.length;
            short s3 = ShortTable.table[c % s];
            int p1 = c * s2;
            // (p1 & s1) + (p1 | s1) is p1 + s1. The key c*s2 + s1 is XORed with the table entry
            // and subtracted from c1; for example, c=2, s2=3, s1=1 and entry 4 give (6+1)^4 = 3.
            int sum = (p1 & s1) + (p1 | s1);
            int r1 = sum ^ s3;
            int r = c1 - r1;
            int i2 = enc.transform(r);
            decoded.appendCodePoint(i2);
            c += 1;
        }
        String realName = decoded.toString();
        // Only the title is checked; the primitive fields cannot be null.
        Checks.checkNotNullParameter(title, realName);
        this.startTime = startTime;
        this.endTime = endTime;
        this.ratio = ratio;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Measurement)) {
            return false;
        }
        Measurement other = (Measurement) o;

        long n1 = other.startTime;
        if (this.startTime != n1) {
            return false;
        }
        long n2 = other.endTime;
        if (this.endTime != n2) {
            return false;
        }
        double g1 = this.ratio;
        double g2 = other.ratio;
        // Double.compare rather than == makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different.
        int x = Double.compare(g1, g2);
        if (x != 0) {
            return false;
        }
        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: startTime is hashed here, endTime and ratio are folded in by
        // helpers given the running hash and 31, and the title hash is added last with no further
        // multiply.
        int h = Long.hashCode(this.startTime) * 31;
        h = StringTables.hashMixLong(this.endTime, h, 31);
        h = j_2.e(this.ratio, h, 31);
        int h2 = this.title.hashCode();
        return h2 + h;
    }

    @Override
    public final String toString() {
        // decode an obfuscated string constant
        int c = 0;
        StringBuilder decoded = new StringBuilder();
        int v = SeedSourceD.getValue();
        // Same complement-of-XOR form as in the constructor, with its own constant.
        short s1 = (short) (~-3818 & v | ~v & ~0xee9);
        short s2 = (short) (SeedSourceD.getValue() ^ 0xffffe5bd);
        CharCursor out = new CharCursor("");
        while (out.hasNext()) {
            int i = out.nextChar();
            CharCodec enc = CharCodec.forCode(i);
            int c1 = enc.measure(i);
            int r1 = c * s2;
            // r2 & r4 is (s1 | r1) & (~s1 | ~r1), which is s1 XOR c*s2.
            int r2 = s1 | r1;
            int r3 = ~s1;
            int r4 = r3 | ~r1;
            int s = r2 & r4;
            int r = c1;
            // Adds c1 into s by XOR and shifted carry until no carry remains; for example, s=6 and
            // r=3 end with s=9.
            while (r != 0) {
                int u = s & r;
                int x = s ^ r;
                r = u << 1;
                s = x;
            }
            int i2 = enc.transform(s);
            decoded.appendCodePoint(i2);
            c += 1;
        }
        String realName = decoded.toString();
        int v1 = RandomSource.nextInt2();
        // Values follow the texts between them: startTime, FileUtils2 text, endTime, then
        // SignatureUtils text and ratio. Each helper gets an empty input and a 16-bit key made by
        // XORing a seed with a constant.
        StringBuilder builder = new StringBuilder(realName).append(this.startTime).append(
                FileUtils2.decodeString("", (short) ((v1 | 0xffffdc22) & (~v1 | ~-9182)))
        ).append(this.endTime);
        int v2 = RandomSource.nextInt2();
        builder.append(
                SignatureUtils.decodeString("", (short) ((v2 | 0xfffff648) & (~v2 | ~-2488)))
        ).append(this.ratio);

        int v3 = SeedSourceD.getValue();
        short s4 = (short) (~-25410 & v3 | ~v3 & ~0x6341);
        int v4 = SeedSourceD.getValue();
        short s5 = (short) ((v4 | 0xffffe672) & (~v4 | ~-6542));
        int[] buf = new int[""
                .length()];
        int i3 = 0;
        CharCursor out2 = new CharCursor("");
        while (out2.hasNext()) {
            int i4 = out2.nextChar();
            CharCodec dec = CharCodec.forCode(i4);
            int c2 = dec.measure(i4);

            // The character key is s4 + position + c2, and the loop then adds s5 by XOR and carry.
            int x = s4 + i3 + c2;
            int y = s5;
            while (y != 0) {
                int sum = x ^ y;
                y = (x & y) << 1;
                x = sum;
            }
            buf[i3] = dec.transform(x);
            i3 += 1;

        }
        // b_2.n receives the builder, the title and a NetProbe string keyed by SeedProvider, and
        // its result is returned as the text form.
        return androidx.activity.b_2.n(builder.append(new String(buf, 0, i3)), this.title,
                NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x2a4c)));
    }
}
