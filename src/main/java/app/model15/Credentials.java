/*
 * Credentials holds four strings: host, username, password and apiKey. The constructor sets each
 * field once, and equals, hashCode and toString are all based on the field values. Before
 * assigning anything, the constructor passes each argument to Objects2.checkNotNull, along with a
 * message decoded from random seeds drawn during that call. toString decodes its labels the same
 * way and puts them between the field values. equals and hashCode read the same four fields, so
 * two equal instances also get equal hashes.
 */
package app.model15;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Credentials extends Filter2 {
    public final String apiKey;
    public final String host;
    public final String password;
    public final String username;

    /**
     * Arguments map by position: str to host, str2 to username, str3 to password and str4 to
     * apiKey. All four are checked before any field is assigned.
     */
    public Credentials(String str, String str2, String str3, String str4) {
        int seed = SeedProvider.nextInt();
        // Because (~c & s) | (~s & c) equals s ^ c, offset is seed XOR 0x31ef cut to 16 bits.
        short offset = (short) (~12783 & seed | ~seed & 0x31ef);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Each code point is shifted down by a key that depends on its position: the table entry
        // at i modulo the table length, XORed with offset + i.
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            // (a & b) + (a | b) equals a + b, so shifted is offset + i. For offset 4 and i 1 this
            // is 0 + 5 = 5.
            int shifted = (offset & i) + (offset | i);
            codes[i] = codec.transform(measured - ((tableValue | shifted) & (~tableValue | ~shifted)));
            // The same identity makes this i + 1. For i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // At this point i is the number of code points the loop wrote, so the message covers
        // exactly the filled part of codes.
        Objects2.checkNotNull(str, new String(codes, 0, i));
        short base = (short) (SeedProvider.nextInt() ^ 0x473d);
        int seed1 = SeedProvider.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, so bias is seed1 XOR 0x6c97 in 16 bits.
        short bias = (short) ((seed1 | 0x6c97) & (~seed1 | ~27799));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Here the per-position key is base + j - bias, a plain linear shift rather than a
            // table lookup.
            codes2[j] = codec.transform(codec.measure(codePoint) - (base + j) + bias);
            j++;
        }
        Objects2.checkNotNull(str2, new String(codes2, 0, j));
        short key = (short) (RandomSource.nextInt() ^ 0xffffb055);
        int seed2 = RandomSource.nextInt();
        Objects2.checkNotNull(str3, ShiftDecoder.decodeString("", key, (short) (~-31606 & seed2 | ~seed2 & ~0x7b75)));
        int seed3 = MersenneRandom.nextInt();
        Objects2.checkNotNull(str4,
                MaskDecoder.decodeString("", (short) (~-1608 & seed3 | ~seed3 & ~0x647),
                (short) (MersenneRandom.nextInt() ^ 0xffff8cdf)));
        this.host = str;
        this.username = str2;
        this.password = str3;
        this.apiKey = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) obj;
        String str = credentials.host;
        String str2 = this.host;
        // Fields are compared in the order host, username, password, apiKey, and evaluation stops
        // at the first mismatch. The result is true only if all four match under Objects2.equal.
        return (!Objects2.equal(str2, str) || !Objects2.equal(this.username, credentials.username) || !Objects2.equal(this.password, credentials.password) || !Objects2.equal(this.apiKey, credentials.apiKey)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the host hash, folds in username and then password through
        // StringTables.combine with multiplier 31, and finally adds the apiKey hash.
        int hashCode = this.host.hashCode() * 31;
        int combined = StringTables.combine(this.username, hashCode, 31);
        int combined2 = StringTables.combine(this.password, combined, 31);
        int hashCode2 = this.apiKey.hashCode();
        // This loop adds without the + operator. XOR gives the sum without carries, and the AND
        // shifted left gives the carries, repeated until no carry remains. For 5 + 3 the steps are
        // 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
        while (combined2 != 0) {
            int i = hashCode2 ^ combined2;
            combined2 = (hashCode2 & combined2) << 1;
            hashCode2 = i;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        // The output is built as label, host, label, username, label, password, label, apiKey.
        // Each label is decoded just before it is appended, using fresh random keys.
        short offset = (short) (PcgRandom.nextInt() ^ 0xffffaf82);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            codes[i] = codec.transform(codec.measure(codePoint) - (offset + i));
            i++;
        }
        StringBuilder sbAppend = new StringBuilder(new String(codes, 0, i)).append(this.host);
        int seed = PcgRandom.nextInt();
        int seed1 = PcgRandom.nextInt();
        StringBuilder sbAppend2 = sbAppend.append(OffsetDecoder.decodeString("",
                (short) (~-5418 & seed | ~seed & ~0x1529), (short) ((seed1 | 0xffff90d3) & (~seed1 | ~-28461)))).append(this.username);
        int seed2 = MersenneRandom.nextInt();
        short key = (short) (~-29609 & seed2 | ~seed2 & ~0x73a8);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // sum starts at 2 * key and the loop below adds key again, so the subtracted value is
            // 3 * key + j.
            int sum = key + key;
            int addend = key;
            // addition carried out bit by bit
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[j] = codec.transform(measured - (sum + j));
            j = (j & 1) + (j | 1);
        }
        StringBuilder sbAppend3 = sbAppend2.append(new String(codes2, 0, j)).append(this.password);
        int seed3 = PcgRandom.nextInt();
        short mask = (short) ((seed3 | 0xffff87b9) & (~seed3 | ~-30791));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (~k & mask | ~mask & k) is k XOR mask, so each position subtracts a different value.
            codes3[k] = codec.transform(codec.measure(codePoint) - (~k & mask | ~mask & k));
            k = (k & 1) + (k | 1);
        }
        StringBuilder sbAppend4 = sbAppend3.append(new String(codes3, 0, k));
        String str = this.apiKey;
        int seed4 = RandomSource.nextInt();
        short mask2 = (short) ((seed4 | 0xffffa211) & (~seed4 | ~-24047));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int m = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int addend = codec.measure(codePoint);
            // Starts from mask2 XOR m, and the loop then adds the measured code. For this label
            // the key is added rather than subtracted.
            int sum = (mask2 | m) & (~mask2 | ~m);
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes4[m] = codec.transform(sum);
            m++;
        }
        // The builder so far, apiKey and the last decoded label are passed to
        // androidx.activity.b_2.n, whose return value becomes the result.
        return androidx.activity.b_2.n(sbAppend4, str, new String(codes4, 0, m));
    }
}
