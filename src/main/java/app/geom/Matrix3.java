/*
 * An immutable 3×3 matrix of floats, treated as a value. Equality compares all nine entries in row
 * order through FloatUtil.areEqual, and hashCode combines the same nine entries with multiplier
 * 31. toString formats each entry with FloatUtil.toStringFloat and interleaves them, in row order,
 * with text pieces decoded at call time. Each piece takes its key from a different codec source.
 */
package app.geom;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.LabelDecoder;
import codec.MaskSource;
import codec.NameDecoder;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftSource;
import app.reflect2.ShortTable;
import codec.TextDecoder;
import app.compose.screens.StringTables;
import text.StringJoins;
import geom.packed.FloatUtil;

public final class Matrix3 {

    /**
     * All nine entries are final and set once in the constructor, so a Matrix3 never changes after
     * it is built and can be shared freely.
     */
    public final float m00;
    public final float m01;
    public final float m02;
    public final float m10;
    public final float m11;
    public final float m12;
    public final float m20;
    public final float m21;
    public final float m22;

    /**
     * Arguments come in the order m00, m01, m02, m10 and so on, and are stored unchanged; no value
     * is rejected, so NaN or infinite entries are accepted.
     */
    public Matrix3(
            float m00, float m01, float m02,
            float m10, float m11, float m12,
            float m20, float m21, float m22
    ) {
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
        this.m20 = m20;
        this.m21 = m21;
        this.m22 = m22;
    }


    @Override
    public final boolean equals(Object other) {

        // A matrix compared with itself returns true at once, without the nine entry checks.
        if (this == other) return true;
        // instanceof also returns false for null; because the class is final, no subclass can
        // reach the cast below.
        if (!(other instanceof Matrix3)) return false;

        Matrix3 v = (Matrix3) other;

        // Entries are compared with FloatUtil.areEqual rather than ==, one at a time, and the
        // method stops at the first entry that differs.
        if (!FloatUtil.areEqual(m00, v.m00)) return false;
        if (!FloatUtil.areEqual(m01, v.m01)) return false;
        if (!FloatUtil.areEqual(m02, v.m02)) return false;

        if (!FloatUtil.areEqual(m10, v.m10)) return false;
        if (!FloatUtil.areEqual(m11, v.m11)) return false;
        if (!FloatUtil.areEqual(m12, v.m12)) return false;

        if (!FloatUtil.areEqual(m20, v.m20)) return false;
        if (!FloatUtil.areEqual(m21, v.m21)) return false;
        if (!FloatUtil.areEqual(m22, v.m22)) return false;

        return true;
    }


    @Override
    public final int hashCode() {
        // m00's hash starts the running value times 31. The next seven entries each pass through
        // StringTables.mixFloat with the running hash and 31. m22's hash is added last, with no
        // multiplier.
        int hash = Float.hashCode(this.m00) * 31;
        hash = StringTables.mixFloat(this.m01, hash, 31);
        hash = StringTables.mixFloat(this.m02, hash, 31);
        hash = StringTables.mixFloat(this.m10, hash, 31);
        hash = StringTables.mixFloat(this.m11, hash, 31);
        hash = StringTables.mixFloat(this.m12, hash, 31);
        hash = StringTables.mixFloat(this.m20, hash, 31);
        hash = StringTables.mixFloat(this.m21, hash, 31);
        return hash + Float.hashCode(this.m22);
    }


    @Override
    public final String toString() {
        // All nine entries are formatted before any text piece is built, so the formatting never
        // depends on the decoding below.
        String t00 = FloatUtil.toStringFloat(m00);
        String t01 = FloatUtil.toStringFloat(m01);
        String t02 = FloatUtil.toStringFloat(m02);
        String t10 = FloatUtil.toStringFloat(m10);
        String t11 = FloatUtil.toStringFloat(m11);
        String t12 = FloatUtil.toStringFloat(m12);
        String t20 = FloatUtil.toStringFloat(m20);
        String t21 = FloatUtil.toStringFloat(m21);
        String t22 = FloatUtil.toStringFloat(m22);

        // the literal parts of the text are decoded at runtime
        short key0 = (short) (MaskSource.value() ^ 0xffffaa0a);
        // The array is sized by the source's char count, which is an upper bound on its code
        // points; n0 counts the codes actually written, and only those are turned into the String.
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int n0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by (index XOR key0). For example, with key0 = 5 at index 3 the
            // shift is 3 ^ 5 = 6. CharCodec.of chooses the codec per character, so conversion to a
            // code and back uses the same codec.
            codes0[n0] = codec.fromCode(codec.toCode(ch) - (n0 ^ key0));
            n0++;
        }
        String part0 = new String(codes0, 0, n0);

        // key1 is cut to 16 bits by the short cast and may be negative; each code is raised by
        // (key1 XOR index) rather than lowered.
        int seed1 = KeySource.value();
        short key1 = (short) (seed1 ^ ~0x7466);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            codes1[n1] = codec.fromCode((key1 ^ n1) + codec.toCode(ch));
            n1++;
        }
        String part1 = new String(codes1, 0, n1);

        int seed2 = KeySource.value();
        // The builder returned here holds the first row's opening and is the one the later pieces
        // are appended to.
        StringBuilder builder = androidx.activity.b_2.s(part0, t00, part1, t01,
                TextDecoder.decode("", (short) (seed2 ^ 0xffffea9f)));

        int seed3 = SaltSource.value();
        String part3 = LabelDecoder.decode("", (short) (seed3 ^ ~0x13b9));

        // key4 and step4 come from two separate SeedSource.value() calls. Because * binds tighter
        // than ^, the shift is (n4 * step4) XOR key4; with step4 = 3, key4 = 1 and index 2 that is
        // 6 ^ 1 = 7.
        short key4 = (short) (SeedSource.value() ^ 0xffffa0fd);
        short step4 = (short) (SeedSource.value() ^ 0xffff9b22);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int n4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            codes4[n4] = codec.fromCode(codec.toCode(ch) - (n4 * step4 ^ key4));
            n4++;
        }
        // Appends continue the row order: m02, a separator, m10, then the decoded piece.
        StringJoins.appendAll(builder, t02, part3, t10, new String(codes4, 0, n4));

        short key5 = (short) (ShiftSource.value() ^ 0xffffa59c);
        int seed5 = ShiftSource.value();
        short step5 = (short) (seed5 ^ 0xffffe686);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int n5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The index is reduced modulo the table length so positions past its end wrap around,
            // which needs ShortTable.KEYS to be non-empty.
            short mix = ShortTable.KEYS[n5 % ShortTable.KEYS.length];
            // The subtracted amount is the table entry XOR (n5 * step5 + key5), so both the
            // position and the table entry change each character's shift.
            codes5[n5] = codec.fromCode(code - (mix ^ (n5 * step5 + key5)));
            n5++;
        }
        String part5 = new String(codes5, 0, n5);

        short key6 = (short) (SaltSource.value() ^ 0xffffe7f6);
        int seed6 = SaltSource.value();
        short step6 = (short) (seed6 ^ 0xffff896a);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int n6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the shift (n6 * step6) XOR key6 is added, so this piece's direction is the
            // reverse of the fourth piece's.
            codes6[n6] = codec.fromCode((n6 * step6 ^ key6) + codec.toCode(ch));
            n6++;
        }
        StringJoins.appendAll(builder, t11, part5, t12, new String(codes6, 0, n6));

        int seed7 = SeedSource.value();
        String part7 = NameDecoder.decode("", (short) (seed7 ^ ~0x641c));

        int seed8 = MaskSource.value();
        // key8 is doubled and the index added before the XOR; with key8 = 4 at index 1 that is 9,
        // then XORed with the table entry and added to the code.
        short key8 = (short) (seed8 ^ 0xffff8bff);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int n8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mix = ShortTable.KEYS[n8 % ShortTable.KEYS.length];
            codes8[n8] = codec.fromCode((mix ^ (key8 + key8 + n8)) + code);
            n8++;
        }
        StringJoins.appendAll(builder, t20, part7, t21, new String(codes8, 0, n8));

        short key9 = (short) (MaskSource.value() ^ 0xffffc982);
        int seed9 = MaskSource.value();
        short step9 = (short) (seed9 ^ 0xffff926f);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int n9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.next();
            CharCodec codec = CharCodec.of(ch);
            // key9, step9 and the index are all added, so each following character's shift grows
            // by one.
            codes9[n9] = codec.fromCode(key9 + n9 + codec.toCode(ch) + step9);
            n9++;
        }
        // The builder, the last entry and the final decoded piece go to the closing call, and its
        // result is the returned text.
        return androidx.activity.b_2.n(builder, t22, new String(codes9, 0, n9));
    }
}
