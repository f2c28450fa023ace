/*
 * Holds three strings; the constructor passes first and third to Codec.Objects2.checkNotNull,
 * while second goes unchecked and is treated as optional by hashCode. equals compares all three
 * fields through Codec.Objects2.equal. toString alternates built separator strings with the
 * fields: a prefix, first, a BlobCrypto piece, second, a LookupCore piece, and then hands third
 * and an EntryProcessor piece to androidx.activity.b_2.n. Unlike the other four classes here, it
 * does not extend BalanceHeader.
 */
package app.accessibility;

import app.reflect2.BlobCrypto;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.EntryProcessor;
import app.reflect2.LookupCore;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftSource;
import app.util3.Codec;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(
                         String first,
                         String second,
                         String third
             ) {
        // Decodes an obfuscated string one code point at a time.
        short shift = (short) (OffsetSource.next() ^ 0xffff9add);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (~l & s | ~s & l) is the position XOR shift, and it is added to each value.
            codes[length] = codec.fromValue((~length & shift | ~shift & length) + codec.toValue(codePoint));
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        Codec.Objects2.checkNotNull(first, new String(codes, 0, length));
        // second is skipped here; only first and third receive checks, each with its own message
        // source.
        Codec.Objects2.checkNotNull(third, ByteStreams.decodeBytes("", (short) (RandomSource2.nextInt() ^ 0xfffffc0b)));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringTriple)) {
            return false;
        }
        StringTriple other = (StringTriple) o;
        if (!Codec.Objects2.equal(this.first, other.first)) {
            return false;
        }
        if (!Codec.Objects2.equal(this.second, other.second)) {
            return false;
        }
        if (!Codec.Objects2.equal(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.first.hashCode();
        // second is the only field that gets a null guard, matching the constructor, which checks
        // only first and third.
        result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
        result = 31 * result + this.third.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed = RandomSource.nextInt2();
        // The OR-and-AND form is seed XOR a constant.
        short shift = (short) ((seed | 0xffffd8c2) & (~seed | ~-10046));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            // Doubles shift with xor and carry.
            int doubled = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // Because (a & b) + (a | b) equals a + b, offset is twice shift plus the position, and
            // the next line adds it to the decoded value. Example: shift 1 at position 4 gives
            // offset 6.
            int offset = (doubled & length) + (doubled | length);
            codes[length] = codec.fromValue((offset & decoded) + (offset | decoded));
            length++;
        }
        String prefix = new String(codes, 0, length);
        StringBuilder sb = new StringBuilder(prefix).append(this.first);
        int seed1 = SeedProvider.getSeedInt();
        // BlobCrypto takes two keys, each from its own SeedProvider draw XOR a constant.
        StringBuilder sb1 = sb.append(BlobCrypto.decodeBlob("",
                (short) ((seed1 | 0x30ce) & (~seed1 | ~12494)), (short) (SeedProvider.getSeedInt() ^ 0x7c9c))).append(this.second);
        int seed2 = MaskSource.next();
        // Both keys come from separate MaskSource draws, each XORed with a constant.
        StringBuilder sb2 = sb1.append(LookupCore.decodeEntry("",
                (short) ((seed2 | 0xffffac33) & (~seed2 | ~-21453)), (short) (MaskSource.next() ^ 0xffffadf5)));
        String third = this.third;
        // key and the second argument to processEntry each come from a separate ShiftSource.next
        // call XORed with a constant.
        short key = (short) (ShiftSource.next() ^ 0xffffdbac);
        int seed3 = ShiftSource.next();
        return androidx.activity.b_2.n(sb2, third, EntryProcessor.processEntry("", key, (short) ((seed3 | 0xffff8e14) & (~seed3 | ~-29164))));
    }
}
