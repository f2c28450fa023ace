/*
 * Immutable value key holding a policy, a ConfirmTransferDataHolder label and two repositories,
 * with field-by-field equality, a matching 31-multiplier hash and a labelled text form. The
 * constructor rejects a null label before assigning any field, and stores the other three
 * arguments without checking them. Equality, hashing and toString all visit the fields in the same
 * order: policy, label, first, second.
 */
package app.feed;

import com.google.android.gms.internal.measurement.k3_2;

import app.data.Repository;
import app.factories.RetryPolicy;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.RollingDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StepDecoder;
import app.util3.Checks;

public final class CompositeKey extends KeyBase {

    public final k3_2 policy;
    public final ConfirmTransferDataHolder label;
    public final Repository first;
    public final Repository second;

    public CompositeKey(RetryPolicy src, ConfirmTransferDataHolder ccy, PaymentRepository first, PaymentRepository second) {
        // The short cast keeps only the low 16 bits of the next SeedSourceF value XORed with the
        // constant, and that 16-bit key is reused for every character decoded below.
        short value = (short) (SeedSourceF.nextValue() ^ -14711);
        // Decodes the parameter name used in the null check.
        StringBuilder sb = new StringBuilder(); int c = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int codePoint = cur.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int encoded = codec.measure(codePoint);
            // Each measured character is shifted by the key XORed with its index, so position 0
            // gets value, position 1 gets value ^ 1, and so on, before CharCodec turns it back
            // into a code point.
            encoded = (value ^ c) + encoded;
            sb.appendCodePoint(codec.transform(encoded));
            c++;
        }
        // The decoded name is only the message for a requireNotNull failure; because the check
        // runs before any assignment, a null label leaves no partly built key.
        Checks.requireNotNull(ccy, sb.toString());
        this.policy = src;
        this.label = ccy;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other2 = (CompositeKey) other;
        // Fields are compared in declaration order and the first mismatch ends the comparison, so
        // all four must match for two keys to be equal.
        if (!Checks.areEqual(this.policy, other2.policy))
            return false;
        if (!Checks.areEqual(this.label, other2.label))
            return false;
        if (!Checks.areEqual(this.first, other2.first))
            return false;
        if (!Checks.areEqual(this.second, other2.second))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equality uses, so equal keys hash alike; with field
        // hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return (((this.policy.hashCode() * 31 + this.label.hashCode()) * 31 + this.first.hashCode()) * 31 + this.second.hashCode());
    }

    @Override
    public final String toString() {
        // The text is assembled as prefix, policy, separator, label, separator, first, separator,
        // second, suffix, and each literal piece comes from its own decoder keyed by a fresh seed
        // read.
        StringBuilder sb = new StringBuilder(RollingDecoder.decode("",
                (short) (SeedSourceD.nextValue() ^ -27399))).append(this.policy);
        StringBuilder sb2 = sb.append(StepDecoder.decode("",
                (short) (RandomSource2.nextInt() ^ -23253))).append(this.label);
        // Offset and step come from two successive SeedSourceF reads, each XORed with its own
        // constant and cut to 16 bits.
        short offset = (short) (SeedSourceF.nextValue() ^ 0xffff96bf);
        short step = (short) (SeedSourceF.nextValue() ^ -32751);
        StringBuilder partSb = new StringBuilder(); int c2 = 0;
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int codePoint2 = cur2.nextChar();
            CharCodec codec2 = CharCodec.forCode(codePoint2);
            int elem = codec2.measure(codePoint2);
            // Character c is lowered by (c * step) XOR offset, so the amount subtracted changes
            // with position instead of being one fixed shift.
            elem = elem - ((c2 * step) ^ offset);
            partSb.appendCodePoint(codec2.transform(elem));
            c2++;
        }
        StringBuilder sb3 = sb2.append(partSb.toString()).append(this.first);
        short offset2 = (short) (RandomSource.nextInt2() ^ 0xffffd405);
        short step2 = (short) (RandomSource.nextInt2() ^ -17203);
        StringBuilder part2Sb = new StringBuilder(); int c3 = 0;
        CharCursor cur3 = new CharCursor("");
        while (cur3.hasNext()) {
            int codePoint3 = cur3.nextChar();
            CharCodec codec3 = CharCodec.forCode(codePoint3);
            int elem2 = codec3.measure(codePoint3);
            // This separator mixes the linear term c * step2 + offset2 with a ShortTable entry
            // picked by c modulo the table length, cycling through the table for strings longer
            // than it.
            elem2 = elem2 - ((c3 * step2 + offset2) ^ ShortTable.table[c3 % ShortTable.table.length]);
            part2Sb.appendCodePoint(codec3.transform(elem2));
            c3++;
        }
        StringBuilder sb4 = sb3.append(part2Sb.toString()).append(this.second);
        // The closing suffix needs two 16-bit keys, both taken from SeedProvider reads.
        return sb4.append(MaskDecoder.decodePair("", (short) (SeedProvider.getSeedInt() ^ 0x12f6),
                (short) (SeedProvider.getSeedInt() ^ 0x56d3))).toString();
    }
}
