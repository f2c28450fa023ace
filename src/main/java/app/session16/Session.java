/*
 * Immutable value holding a name, secret, region and token. The constructor checks secret and
 * region with Objects2.checkNotNull, each with its own decoded message, but does not check name or
 * token. equals and hashCode cover all four fields, and toString joins decoded labels with each
 * field in declaration order.
 */
package app.session16;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Session {
    public final String name;
    public final String secret;
    public final String region;
    public final Token token;

    public Session(String name, String secret, String region, Token token) {
        // The secret check runs before any field is assigned, and its message is decoded inline
        // from a SeedSourceF seed.
        Objects2.checkNotNull(secret, FileUtils2.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffbece)));
        int r_0 = RandomSource.nextInt2();
        short encKey = (short) (~-15334 & r_0 | ~r_0 & ~0x3be5);
        int[] s_0 = new int["".length()];
        CharCursor c_0 = new CharCursor("");
        int i_0 = 0;
        while (c_0.hasNext()) {
            int cp_0 = c_0.nextChar();
            CharCodec codec_0 = CharCodec.forCode(cp_0);
            int enc_0 = codec_0.measure(cp_0);
            // Each character's key is a ShortTable entry, cycled by index modulo the table length,
            // XORed with twice encKey plus the index. The sum of that key and the measured code is
            // transformed back.
            short masked_0 = ShortTable.table[i_0 % ShortTable.table.length];
            int k_0 = masked_0 ^ (encKey + encKey + i_0);
            s_0[i_0] = codec_0.transform(k_0 + enc_0);
            i_0++;
        }
        Objects2.checkNotNull(region, new String(s_0, 0, i_0));
        this.name = name;
        this.secret = secret;
        this.region = region;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj_1) {
        if (this == obj_1) {
            return true;
        }
        if (!(obj_1 instanceof Session)) {
            return false;
        }
        Session typed_1 = (Session) obj_1;
        // Fields are compared in declaration order with Objects2.areEqual, returning false at the
        // first mismatch; the class is final, so instanceof only matches Session itself.
        if (!Objects2.areEqual(this.name, typed_1.name)) return false;
        if (!Objects2.areEqual(this.secret, typed_1.secret)) return false;
        if (!Objects2.areEqual(this.region, typed_1.region)) return false;
        if (!Objects2.areEqual(this.token, typed_1.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0. The running value is multiplied by 31 and then folded with
        // secret and with region through StringTables.combine, using factor 31.
        int result_1 = (this.name == null ? 0 : this.name.hashCode()) * 31;
        result_1 = StringTables.combine(this.secret, result_1, 31);
        result_1 = StringTables.combine(this.region, result_1, 31);
        // token is dereferenced here without a null guard, so hashCode requires a non-null token.
        return this.token.hashCode() + result_1;
    }

    @Override
    public final String toString() {
        int r0 = PcgRandom.getInt();
        short k0 = (short) ((r0 | 0xffffca98) & (~r0 | ~-13672));
        int r0b = PcgRandom.getInt();
        short k0b = (short) ((r0b | 0xffffe7e4) & (~r0b | ~-6172));
        int[] sb0 = new int["".length()];
        CharCursor c0 = new CharCursor("");
        int i0 = 0;
        while (c0.hasNext()) {
            int cp0 = c0.nextChar();
            CharCodec codec0 = CharCodec.forCode(cp0);
            int enc0 = codec0.measure(cp0);
            sb0[i0] = codec0.transform(k0 + i0 + enc0 + k0b);
            i0++;
        }
        String t0 = new String(sb0, 0, i0);
        // Each field is preceded by its own decoded label, and each label uses a different seed
        // source and key formula: t0 before name, t1 before secret, t2 before region, t3 before
        // token.
        StringBuilder sbx = new StringBuilder(t0).append(this.name);
        int r1 = SeedProvider.getSeedInt();
        short k1 = (short) ((r1 | 0x24aa) & (~r1 | ~9386));
        int[] sb1 = new int["".length()];
        CharCursor c1 = new CharCursor("");
        int i1 = 0;
        while (c1.hasNext()) {
            int cp1 = c1.nextChar();
            CharCodec codec1 = CharCodec.forCode(cp1);
            int enc1 = codec1.measure(cp1);
            sb1[i1] = codec1.transform(enc1 - (k1 + k1 + i1));
            i1++;
        }
        String t1 = new String(sb1, 0, i1);
        sbx = sbx.append(t1).append(this.secret);
        short k2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffcbfd);
        int[] sb2 = new int["".length()];
        CharCursor c2 = new CharCursor("");
        int i2 = 0;
        while (c2.hasNext()) {
            int cp2 = c2.nextChar();
            CharCodec codec2 = CharCodec.forCode(cp2);
            int enc2 = codec2.measure(cp2);
            short masked2 = ShortTable.table[i2 % ShortTable.table.length];
            // Here the table entry is XORed with the key plus the index and subtracted from the
            // measured code, the opposite sign from the constructor's loop.
            sb2[i2] = codec2.transform(enc2 - (masked2 ^ (k2 + i2)));
            i2++;
        }
        String t2 = new String(sb2, 0, i2);
        sbx = sbx.append(t2).append(this.region);
        int r3a = MersenneRandom.nextInt();
        short k3a = (short) ((r3a | 0xffffd6e2) & (~r3a | ~-10526));
        int r3b = MersenneRandom.nextInt();
        short k3b = (short) ((r3b | 0xffff83c1) & (~r3b | ~-31807));
        int[] sb3 = new int["".length()];
        CharCursor c3 = new CharCursor("");
        int i3 = 0;
        while (c3.hasNext()) {
            int cp3 = c3.nextChar();
            CharCodec codec3 = CharCodec.forCode(cp3);
            int enc3 = codec3.measure(cp3);
            sb3[i3] = codec3.transform(enc3 - (k3a + i3) + k3b);
            i3++;
        }
        String t3 = new String(sb3, 0, i3);
        // Appending the token goes through String.valueOf, so a null token prints as null and any
        // other token runs Token.toString with its own prefix and suffix.
        sbx = sbx.append(t3).append(this.token);
        int seedb = MersenneRandom.nextInt();
        int s3 = MersenneRandom.nextInt();
        short endb = (short) (~-10498 & seedb | ~seedb & ~0x2901);
        short t4 = (short) ((s3 | 0xffffb033) & (~s3 | ~-20429));
        // A final decoded suffix from ByteOps closes the text.
        return sbx.append(ByteOps.decodeChars("", endb, t4)).toString();
    }
}
