/*
 * Holds four strings as one immutable f3_2 value, with equality, hashing and text all covering the
 * four fields. The constructor checks each argument with Preconditions.requireNonNull before
 * storing it, passing a message decoded at run time. equals compares field by field, hashCode
 * folds the four string hashes together using 31, and toString places the fields between
 * separators decoded at run time.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import androidx.activity.b_2;
import checks.Preconditions;
import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import strings.SeedState;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

public final class QuadKey extends f3_2 {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public QuadKey(String first, String second, String third, String fourth) {
        super();
        // Each null-check message comes from a decoder call keyed by a fresh seed value combined
        // bitwise with a fixed constant; the fields are assigned only after all four checks have
        // run.
        Preconditions.requireNonNull(first, SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x77b)));
        int rnd3 = PcgRandom.getInt();
        short s = (short) (~-16058 & rnd3 | ~rnd3 & ~0x3eb9);
        short s2 = (short) (PcgRandom.getInt() ^ 0xffffc9ee);
        // decodes the parameter name character by character
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int securedNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(securedNextChar);
            int securedEncodeS = charCodecForCode.measure(securedNextChar);
            // (s & i) + (s | i) equals s + i, so the key grows with the position; for s = 5 and i
            // = 3 it gives 1 + 7 = 8.
            int i2 = (s & i) + (s | i);
            int i3 = (i2 & securedEncodeS) + (i2 | securedEncodeS);
            // The same identity adds s2, and the codec chosen for the current character turns the
            // sum into a code point stored at position i.
            iArr[i] = charCodecForCode.transform((i3 & s2) + (i3 | s2));
            i++;
        }
        String str = new String(iArr, 0, i);
        Preconditions.requireNonNull(second, str);
        int rnd5 = SeedState.nextInt();
        Preconditions.requireNonNull(third, NetProbe.decodeShifted("", (short) ((rnd5 | 0xffffe9b0) & (~rnd5 | ~-5712))));
        Preconditions.requireNonNull(fourth, ProbeUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb579)));
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadKey)) {
            return false;
        }
        QuadKey quadKey = (QuadKey) other;
        // Compares the four fields with Preconditions.areEqual in order and stops at the first
        // mismatch.
        return Preconditions.areEqual(this.first, quadKey.first) && Preconditions.areEqual(this.second, quadKey.second) && Preconditions.areEqual(this.third, quadKey.third) && Preconditions.areEqual(this.fourth, quadKey.fourth);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences first and fourth directly and passes second and third to
        // StringTables.mixString, so it relies on the fields holding non-null strings.
        int iHashMixString = this.first.hashCode() * 31;
        int iMixed = StringTables.mixString(this.second, iHashMixString, 31);
        int iMixed2 = StringTables.mixString(this.third, iMixed, 31);
        int iHashCode = this.fourth.hashCode();
        // adds the mixed part using carry propagation
        while (iMixed2 != 0) {
            int i = iHashCode ^ iMixed2;
            iMixed2 = (iHashCode & iMixed2) << 1;
            iHashCode = i;
        }
        return iHashCode;
    }

    @Override
    public String toString() {
        short s = (short) (SeedProvider.getSeedInt() ^ 0x74f6);
        short s2 = (short) (SeedProvider.getSeedInt() ^ 0x57f8);
        // decodes the prefix character by character
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int securedNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(securedNextChar);
            int securedEncodeS = charCodecForCode.measure(securedNextChar);
            // Here the position key s + i is subtracted from the measured value, and s2 is then
            // added through the same sum identity.
            int i2 = securedEncodeS - ((s & i) + (s | i));
            iArr[i] = charCodecForCode.transform((i2 & s2) + (i2 | s2));
            // (i & 1) + (i | 1) equals i + 1, so i also ends as the count of written codes.
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i)).append(this.first);
        short s3 = (short) (MersenneRandom.nextInt() ^ 0xffffb2fd);
        int rnd6 = MersenneRandom.nextInt();
        StringBuilder sb2 = sb.append(ByteOps.decodeChars("", s3, (short) (~-29023 & rnd6 | ~rnd6 & ~0x715e))).append(this.second);
        short s4 = (short) (MersenneRandom.nextInt() ^ 0xffffea44);
        int iNextInt = MersenneRandom.nextInt();
        short s5 = (short) ((iNextInt | 0xffffa5c1) & (~iNextInt | ~-23103));
        // decodes the third separator using the shared key table
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i4 = 0;
        while (charCursor2.hasNext()) {
            int securedNextChar = charCursor2.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(securedNextChar);
            int securedEncodeS = charCodecForCode.measure(securedNextChar);
            // The table is indexed modulo its length, so positions past its end wrap back to its
            // start.
            short sTable = ShortTable.VALUES[i4 % ShortTable.VALUES.length];
            // The key is 2 * s4 + i4 * s5; for s4 = 2, s5 = 3 and i4 = 4 it is 16, and the next
            // line XORs it with the table entry.
            int i5 = s4 + s4;
            i5 = i5 + i4 * s5;
            int i6 = ~i5 & sTable | ~sTable & i5;
            iArr2[i4] = charCodecForCode.transform((i6 & securedEncodeS) + (i6 | securedEncodeS));
            i4 = (i4 & 1) + (i4 | 1);
        }
        StringBuilder sb3 = sb2.append(new String(iArr2, 0, i4)).append(this.third);
        int iNextInt2 = RandomSource.nextInt();
        StringBuilder sb4 = sb3.append(AppBootstrap.decodeShiftedString("", (short) ((iNextInt2 | 0xffffbb9b) & (~iNextInt2 | ~-17509))));
        String str5 = this.fourth;
        int rnd7 = PcgRandom.getInt();
        int rnd8 = PcgRandom.getInt();
        // b_2.n receives the builder, the fourth field and a decoded closing string, and its
        // String result is what toString returns.
        return b_2.n(sb4, str5, ByteCodec.decodeString("", (short) ((rnd7 | 0xffffa425) & (~rnd7 | ~-23515)), (short) ((rnd8 | 0xffffe68b) & (~rnd8 | ~-6517))));
    }
}
