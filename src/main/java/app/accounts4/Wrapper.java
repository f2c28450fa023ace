/*
 * Variant that wraps a single Header, which may be null. equals and hashCode defer to the header,
 * with a null header hashing to 0. toString places the header between two decoded label pieces.
 */
package app.accounts4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.KeyPairDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import headers.Header;
import app.util3.Objects2;

public final class Wrapper extends Variant {
    public final Header delegate;

    public Wrapper(Header header) {
        this.delegate = header;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Wrapper) {
            return Objects2.areEqual(this.delegate, ((Wrapper) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Header header = this.delegate;
        // A null header hashes to 0 instead of being dereferenced.
        return header == null ? 0 : header.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(KeyPairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ -22550), (short) (MersenneRandom.nextInt() ^ 0xffffebf8))).append(this.delegate);
        short randomKey = (short) (RandomSource.nextInt2() ^ 0xffffb497);
        short step = (short) (RandomSource.nextInt2() ^ -17544);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i4 = 0;
        // Each char is shifted by the key, its position and a table entry
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure = forCode2.measure(nextChar2);
            short tableKey = ShortTable.table[i4 % ShortTable.table.length];
            // value is tableKey XOR (twice randomKey plus i times step); for example, randomKey 1,
            // step 2, i 3 and tableKey 4 give 8, and 8 XOR 4 = 12.
            int value = tableKey ^ (randomKey + randomKey + i4 * step);
            iArr2[i4] = forCode2.transform(value + measure);
            i4++;
        }
        // i4 holds the number of codes produced and bounds the String.
        return append.append(new String(iArr2, 0, i4)).toString();
    }
}
