/*
 * Immutable text state that holds two non-null strings and builds its equality, hash and text from
 * both. The constructor rejects null for either argument before storing anything. equals compares
 * first and then second, and hashCode combines them as 31 * first.hashCode() + second.hashCode().
 * toString puts derived fixed pieces around the two strings.
 */
package app.flow;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceB;
import app.reflect2.StringDecoder;
import objects.TypeCheck;

public final class PairStringData extends TextState {

    public final String first;

    public final String second;

    public PairStringData(String str, String str2) {
        super();
        int i = MersenneRandom.nextInt();
        short s = (short) (~-11003 & i | ~i & ~0x2afa);
        int i2 = MersenneRandom.nextInt();
        short s2 = (short) (~-9640 & i2 | ~i2 & ~0x25a7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted by s + s2 plus its position, so at position 0 the shift
            // is s + s2.
            codes[index] = codec.fromIndex(s + index + codec.toIndex(codePoint) + s2);
            index++;
        }
        // Both null checks run before any field is set, so a null argument throws and the object
        // never holds a null string.
        TypeCheck.checkNotNull(str, new String(codes, 0, index));
        TypeCheck.checkNotNull(str2, NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffffdc03)));
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairStringData)) {
            return false;
        }
        PairStringData other = (PairStringData) obj;
        // equals stops as soon as first differs, so second is compared only when first already
        // matches.
        if (!TypeCheck.areEqual(this.first, other.first)) {
            return false;
        }
        if (TypeCheck.areEqual(this.second, other.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: if first hashes to 2 and second to 5, the result is 2 * 31 + 5 = 67. Both
        // fields are non-null because of the constructor's checks, so this cannot throw. Large
        // hashes wrap on overflow.
        int result = this.first.hashCode() * 31;
        return this.second.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is built in this order: a derived prefix, first, a derived separator, then
        // second and a final derived piece, which go to androidx.activity.b_2.n together with the
        // builder.
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("", (short) (SeedSourceB.nextSeed() ^ 0x7726))).append(this.first);
        int i = PcgRandom.getInt();
        short s = (short) (~-24114 & i | ~i & ~0x5e31);
        int i2 = PcgRandom.getInt();
        StringBuilder d = sb.append(StringDecoder.decodePair("", s, (short) (~-29192 & i2 | ~i2 & ~0x7207)));
        String str2 = this.second;
        int i3 = RandomSource.nextInt2();
        short base = (short) (~-23266 & i3 | ~i3 & ~0x5ae1);
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffe938);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift is base + position - shift; at position 0 it is base - shift.
            codes[index] = codec.fromIndex(base + index + codec.toIndex(codePoint) - shift);
            index++;
        }
        return androidx.activity.b_2.n(d, str2, new String(codes, 0, index));
    }
}
