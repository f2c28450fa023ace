/*
 * Immutable pair of a TextSpec and a Clause, held as Anchor2 references. Equality is by value over
 * both parts, and toString places separator text produced at run time around and between them.
 */
package app.compose2;

import app.clause.Anchor2;
import app.clause.Clause;
import app.clause.TextSpec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TypedKeyPair {
    public final Anchor2 first;
    public final Anchor2 second;

    public TypedKeyPair(TextSpec textSpec, Clause clause) {
        this.first = textSpec;
        this.second = clause;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedKeyPair)) {
            return false;
        }
        TypedKeyPair typedKeyPair = (TypedKeyPair) obj;
        return Objects2.areEqual(this.first, typedKeyPair.first) && Objects2.areEqual(this.second, typedKeyPair.second);
    }

    public final int hashCode() {
        // Combines the two hashes as first * 31 + second. Both fields are dereferenced directly,
        // so hashCode needs both parts to be non-null.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ 0xffff9233)));
        sb.append(this.first);
        int nextInt = MersenneRandom.nextInt();
        // Since ~-24843 is 0x610a, this equals ~(nextInt ^ 0x610a) truncated to a short; it keys
        // the separator placed between first and second.
        short s = (short) (~-24843 & nextInt | ~nextInt & ~0x610a);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            // Each code point is reduced by ShortTable.table[i % length] XOR (s + i), because +
            // binds tighter than ^ and (s & i) + (s | i) equals s + i. The modulo wraps the table
            // index for long strings.
            iArr[i] = charCodec.transform(charCodec.measure(nextChar) - (ShortTable.table[i % ShortTable.table.length] ^ (s & i) + (s | i)));
            i++;
        }
        sb.append(new String(iArr, 0, i));
        sb.append(this.second);
        // The closing text is appended last, after second.
        sb.append(SignatureUtils.decodeWith("", (short) (SeedSourceF.nextSeed() ^ 0xffffe438), (short) (SeedSourceF.nextSeed() ^ 0xffff996b)));
        return sb.toString();
    }
}
