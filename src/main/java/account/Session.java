/*
 * Holds an authentication header name and its token, which RequestBuilder adds to each request as
 * one header. The token comes from the caller and must be non-null. The header name is computed in
 * the constructor from a random seed, so equality compares both fields. hashCode combines them as
 * 31 times the header hash plus the token hash, and toString places both between built label text.
 */
package account;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Session {
    public final String header;
    public final String token;

    public Session(String token) {
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffe56d);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // i2 starts at 3 * s + i, and the inner loop adds the measured code to it by carry
            // propagation. For s = 1, i = 0 and measure = 5, the start is 3 and the loop passes 6,
            // 4 and 0 before ending at 8.
            int i2 = s + s + s + i;
            while (measure != 0) {
                int i3 = i2 ^ measure;
                measure = (i2 & measure) << 1;
                i2 = i3;
            }
            iArr[i] = forCode.transform(i2);
            i++;
        }
        // A null token throws here, before header is computed.
        Objects2.requireNonNull(token, new String(iArr, 0, i));
        int nextInt = RandomSource2.nextInt();
        // header comes from a seed read at construction, not from the token, so two sessions with
        // equal tokens are equal only if these seeds produce the same header.
        this.header = SignatureUtils.decodeString("", (short) (~-13331 & nextInt | ~nextInt & ~0x3412));
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        if (!Objects2.areEqual(this.header, session.header) || !Objects2.areEqual(this.token, session.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.header.hashCode() * 31;
        int hashCode2 = this.token.hashCode();
        // Bitwise addition with carries, as in RequestParams: the result is 31 times the header
        // hash plus the token hash, with int wraparound.
        while (hashCode != 0) {
            int i = hashCode2 ^ hashCode;
            hashCode = (hashCode2 & hashCode) << 1;
            hashCode2 = i;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        StringBuilder append = new StringBuilder(ArchiveUtils.decodeString("", (short) ((seedInt | 0x47b) & (~seedInt | ~1147)), (short) (SeedProvider.getSeedInt() ^ 30262))).append(this.header);
        int seedInt2 = SlotStore.getIntHashSeed();
        short s = (short) ((seedInt2 | (-31297)) & ((~seedInt2) | (~(-31297))));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // i2 becomes 2 * s + i through the carry loop and is then subtracted from the measured
            // code.
            int i2 = s + s;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = forCode.transform(measure - i2);
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i));
        int seedInt3 = SlotStore.getIntHashSeed();
        short s2 = (short) (~-6746 & seedInt3 | ~seedInt3 & ~0x1a59);
        int[] iArr2 = new int["\n".length()];
        CharCursor charCursor2 = new CharCursor("\n");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // Indexing modulo the table length keeps any position in range.
            short tableValue = ShortTable.table[i5 % ShortTable.table.length];
            int offset = s2 + i5;
            iArr2[i5] = forCode2.transform(measure2 - (~offset & tableValue | ~tableValue & offset));
            i5++;
        }
        // The helper receives the builder so far, the token and the suffix built from the
        // one-character input, and returns the finished text.
        return androidx.activity.b_2.n(append2, this.token, new String(iArr2, 0, i5));
    }
}
