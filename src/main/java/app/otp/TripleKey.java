/*
 * Holds three strings as one immutable f3_2 value with field-wise equality, a hash built from all
 * three strings, and a text form that places them between separators decoded at run time. The
 * constructor checks each argument with Preconditions.requireNonNull, each message produced by its
 * own decoder call, before any field is assigned.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import androidx.activity.b_2;
import checks.Preconditions;
import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import strings.SeedSource;
import strings.SeedState;
import strings.SeedSupplier;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class TripleKey extends f3_2 {
    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String first, String second, String third) {
        super();
        short s = (short) (SeedSupplier.nextInt() ^ 0xffffa4f9);
        int iNextInt = SeedSupplier.nextInt();
        // Decoder keys come from fresh seed values, each combined bitwise with a fixed constant.
        Preconditions.requireNonNull(first, ArchiveUtils.decodeString("", s, (short) (~-8852 & iNextInt | ~iNextInt & ~0x2293)));
        int iNextInt2 = SeedSupplier.nextInt();
        Preconditions.requireNonNull(second, NetProbe.decodeShifted("", (short) ((iNextInt2 | 0xffffb387) & (~iNextInt2 | ~-19577))));
        int iNextInt3 = SeedState.nextInt();
        Preconditions.requireNonNull(third, ProbeUtil.decodeString("", (short) (~-30722 & iNextInt3 | ~iNextInt3 & ~0x7801)));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) other;
        // The && chain stops at the first field that differs.
        return Preconditions.areEqual(this.first, tripleKey.first) && Preconditions.areEqual(this.second, tripleKey.second) && Preconditions.areEqual(this.third, tripleKey.third);
    }

    @Override
    public int hashCode() {
        // first and third are dereferenced directly, so hashCode relies on those fields being
        // non-null.
        int iHashMixString = this.first.hashCode() * 31;
        int iMixed = StringTables.mixString(this.second, iHashMixString, 31);
        int iHashCode = this.third.hashCode();
        // adds the mixed part using carry propagation
        while (iMixed != 0) {
            int i = iHashCode ^ iMixed;
            iMixed = (iHashCode & iMixed) << 1;
            iHashCode = i;
        }
        return iHashCode;
    }

    @Override
    public String toString() {
        int iNextSeedInt = SeedSource.nextSeedInt();
        int iNextSeedInt2 = SeedSource.nextSeedInt();
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWithKeys("", (short) (~-31857 & iNextSeedInt | ~iNextSeedInt & ~0x7c70), (short) (~-16830 & iNextSeedInt2 | ~iNextSeedInt2 & ~0x41bd))).append(this.first);
        int intHashSeed = SlotStore.getIntHashSeed();
        short s = (short) (~-8563 & intHashSeed | ~intHashSeed & ~0x2172);
        int intHashSeed2 = SlotStore.getIntHashSeed();
        short s2 = (short) ((intHashSeed2 | 0xffffe7bd) & (~intHashSeed2 | ~-6211));
        // decodes the separator character by character
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int securedNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(securedNextChar);
            int securedEncodeS = charCodecForCode.measure(securedNextChar);
            // (s & i) + (s | i) equals s + i, so the key shifts with position: s = 10 and i = 2
            // give 2 + 10 = 12.
            int i2 = (s & i) + (s | i);
            // The measured value is added to that key and s2 is subtracted before the codec turns
            // the result into a code point.
            iArr[i] = charCodecForCode.transform((i2 & securedEncodeS) + (i2 | securedEncodeS) - s2);
            int i3 = 1;
            // Increments i by one through XOR and carry; i also ends as the count of written
            // codes.
            while (i3 != 0) {
                int i4 = i ^ i3;
                i3 = (i & i3) << 1;
                i = i4;
            }
        }
        StringBuilder sb2 = sb.append(new String(iArr, 0, i)).append(this.second);
        short s3 = (short) (MersenneRandom.nextInt() ^ 0xffffa2f5);
        int iNextInt = MersenneRandom.nextInt();
        String strDecodeStringWithKey = ByteStreams.decodeStringWithKey("", s3, (short) (~-3992 & iNextInt | ~iNextInt & ~0xf97));
        String str3 = this.third;
        int iNextSeedInt3 = SeedSource.nextSeedInt();
        // b_2.n receives the builder with the second separator appended, the third field and a
        // decoded closing string, and its String result is returned.
        return b_2.n(sb2.append(strDecodeStringWithKey), str3, AppBootstrap.decodeShiftedString("", (short) ((iNextSeedInt3 | 0xffffe8b5) & (~iNextSeedInt3 | ~-5963))));
    }
}
