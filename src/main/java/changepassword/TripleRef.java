/*
 * Immutable triple of FlaggedValue entries. Equality checks all three in order, and the hash folds
 * them with a multiplier of 31. toString interleaves the three values with four label pieces: two
 * come from helper calls and two are assembled inline character by character.
 */
package changepassword;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.data.flag.FlaggedValue;
import app.util3.Objects2;

public final class TripleRef extends ValueBase {
    public final FlaggedValue first;
    public final FlaggedValue second;
    public final FlaggedValue third;

    /**
     * The values are stored without null checks. hashCode calls hashCode on each of them directly.
     */
    public TripleRef(FlaggedValue fb, FlaggedValue mb, FlaggedValue sb) {
        this.first = fb;
        this.second = mb;
        this.third = sb;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleRef)) {
            return false;
        }
        TripleRef tripleRef = (TripleRef) other;
        if (!Objects2.areEqual(this.first, tripleRef.first) || !Objects2.areEqual(this.second, tripleRef.second) || !Objects2.areEqual(this.third, tripleRef.third)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: hashes 4, 0 and 1 give (4*31+0)*31+1 = 3845.
        return ((this.first.hashCode() * 31) + this.second.hashCode()) * 31 + this.third.hashCode();
    }

    public String toString() {
        // The output opens with a prefix from SignatureUtils, followed by the first value.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 30911))).append(this.first);
        short s = (short) (SlotStore.getIntHashSeed() ^ -23402);
        short s1 = (short) (SlotStore.getIntHashSeed() ^ -9147);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The separator between the first and second values adds s, s1 and the index to each
            // character's measure.
            iArr[i] = forCode.transform(s + i + forCode.measure(nextChar) + s1);
            i++;
        }
        sb.append(new String(iArr, 0, i)).append(this.second);
        short s2 = (short) (SeedSourceD.getSeed() ^ -26818);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The separator before the third value moves the other way and subtracts 2*s2 plus the
            // index.
            iArr2[i2] = forCode.transform(forCode.measure(nextChar) - (s2 + s2 + i2));
            i2++;
        }
        sb.append(new String(iArr2, 0, i2)).append(this.third);
        // A ProbeUtil piece closes the text after the third value.
        return sb.append(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ -12981))).toString();
    }
}
