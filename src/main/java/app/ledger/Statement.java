/*
 * Holds one immutable ledger record (account id, kind, category, source, timestamp and total in
 * cents) and gives it value semantics. equals compares the same six fields that hashCode folds
 * into a 31-multiplier chain, so equal records always hash equally. toString interleaves field
 * values with labels rebuilt at call time by keyed per-character transforms. All fields are final
 * and set once in the constructor, so an instance never changes after construction.
 */
package app.ledger;

import java.util.Objects;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import textcodec.LinearDecoder;
import textcodec.MaskSource;
import textcodec.SaltSource;
import textcodec.SeedSource;
import textcodec.ShiftSource;
import app.reflect2.ShortTable;
import textcodec.TweakSource;
import textcodec.XorDecoder;

public final class Statement {
    public final Timestamp stamp;
    public final CardType entryKind;
    /**
     * Amount is kept in whole cents as a long, so no fractional rounding enters equality or
     * hashing.
     */
    public final long totalCents;
    public final String accountId;
    public final CardCategory category;
    public final CardStatusCode source;
    /**
     * Arguments are stored as given with no checks; hashCode later dereferences accountId,
     * entryKind, source and stamp, so those must be non-null, while category may be null.
     */
    public Statement(String accountId, CardType entryKind, CardCategory category, CardStatusCode source,
            Timestamp stamp, long totalCents) {
        this.accountId = accountId;
        this.entryKind = entryKind;
        this.category = category;
        this.source = source;
        this.stamp = stamp;
        this.totalCents = totalCents;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Statement)) {
            return false;
        }

        // The instanceof test above also returns false for null, so this cast cannot fail.
        Statement other = (Statement) obj;
        if (!Objects.equals(this.accountId, other.accountId)) {
            return false;
        }

        // entryKind, category and source are compared with !=, by reference, not through equals.
        if (this.entryKind != other.entryKind) {
            return false;
        }

        if (this.category != other.category) {
            return false;
        }

        if (this.source != other.source) {
            return false;
        }

        // Timestamp equality is by its millis value, so two distinct Timestamp objects for the
        // same instant still match here.
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }

        if (this.totalCents != other.totalCents) {
            return false;
        }

        return true;
    }
    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 around adding the next field's hash, so
        // field order matters: swapping two field values generally changes the result.
        int result = this.accountId.hashCode() * 31;
        result = (this.entryKind.hashCode() + result) * 31;
        // Only category is null-guarded and contributes 0 when absent; the other object fields are
        // dereferenced directly.
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = this.source.hashCode() + result;
        // The timestamp enters through its millis, with the accumulator already multiplied by 31
        // before being passed to StringTables.
        result = StringTables.hashLong(this.stamp.millis, result * 31, 31);
        // Long.hashCode xors the high and low 32 bits: a total of 5 cents gives 5, and 1L<<32
        // cents gives 1.
        result = Long.hashCode(this.totalCents) + result;
        return result;
    }
    @Override
    public final String toString() {
        // The field labels are stored encoded and decoded on every call.
        int seed = SaltSource.value();
        // Both keys are narrowed to short, so only the low 16 bits of each XOR with the source
        // value are used.
        short key = (short) (seed ^ 0xffffffae);
        short step = (short) (SaltSource.value() ^ 0xffff837a);
        // Sized by the encoded string's char count, which is an upper bound on the code points the
        // cursor yields, so the array cannot overflow; only the first n entries become the label.
        int[] chars = new int["".length()];
        CharCursor it = new CharCursor("");
        int n = 0;
        while (it.hasNext()) {
            int codePoint = it.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            chars[n] = codec.transform(
                    codec.measure(codePoint) - (ShortTable.values[n % ShortTable.values.length] ^ n * step + key));
            n++;
        }
        String base = new String(chars, 0, n);
        StringBuilder sb = new StringBuilder(base);
        sb.append(this.accountId);
        short key2 = (short) (MaskSource.value() ^ 0xffff8488);
        short step2 = (short) (MaskSource.value() ^ 0xffffc397);
        int[] chars2 = new int["".length()];
        CharCursor it2 = new CharCursor("");
        int n2 = 0;
        while (it2.hasNext()) {
            int codePoint = it2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int cp = codec.measure(codePoint);
            // This label adds (key2 ^ (n2 * step2)) instead of subtracting, so each loop's
            // direction is tied to its own encoded text and must not be swapped with another.
            chars2[n2] = codec.transform((key2 ^ n2 * step2) + cp);
            n2++;
        }
        base = new String(chars2, 0, n2);
        sb.append(base);
        sb.append(this.entryKind);
        sb.append(XorDecoder.decode("", (short) (SeedSource.value() ^ 0xffffa850)));
        sb.append(this.category);
        short key3 = (short) (TweakSource.value() ^ 0xffff805b);
        int[] chars3 = new int["".length()];
        CharCursor it3 = new CharCursor("");
        int n3 = 0;
        while (it3.hasNext()) {
            int codePoint = it3.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int cp = codec.measure(codePoint);
            short mask = ShortTable.values[n3 % ShortTable.values.length];
            // Parses as (2 * key3 + n3) ^ mask, with the table mask wrapping by modulo as in the
            // first label.
            int shift = (key3 + key3 + n3) ^ mask;
            chars3[n3] = codec.transform(shift + cp);
            n3++;
        }
        base = new String(chars3, 0, n3);
        sb.append(base);
        sb.append(this.source);
        short key4 = (short) (ShiftSource.value() ^ 0x4976);
        short key5 = (short) (ShiftSource.value() ^ 0x25de);
        int[] chars4 = new int["".length()];
        CharCursor it4 = new CharCursor("");
        int n4 = 0;
        while (it4.hasNext()) {
            int codePoint = it4.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int cp = codec.measure(codePoint);
            // The offset is both keys plus the position, so it rises by one for each code point.
            chars4[n4] = codec.transform(key4 + n4 + cp + key5);
            n4++;
        }
        base = new String(chars4, 0, n4);
        sb.append(base);
        sb.append(this.stamp);
        short key6 = (short) (SaltSource.value() ^ 0xffffa631);
        int[] chars5 = new int["".length()];
        CharCursor it5 = new CharCursor("");
        int n5 = 0;
        while (it5.hasNext()) {
            int codePoint = it5.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int cp = codec.measure(codePoint);
            // Subtracts 2 * key6 + n5, the opposite direction from the additive labels above.
            chars5[n5] = codec.transform(cp - (key6 + key6 + n5));
            n5++;
        }
        base = new String(chars5, 0, n5);
        sb.append(base);
        int seed2 = ShiftSource.value();
        // The last label is keyed from a separate ShiftSource value and passed with totalCents to
        // StringTables, whose result is the returned string.
        return StringTables.appendLongAndString(sb, this.totalCents,
                LinearDecoder.decode("", (short) (seed2 ^ 0x5d4)));
    }
}
