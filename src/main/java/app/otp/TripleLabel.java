/*
 * Holds three strings as one immutable f3_2 value; equality and hashing cover all three fields,
 * and toString surrounds them with a prefix, two separators and a suffix, each produced at run
 * time by a decoder. The constructor passes every argument to Preconditions.requireNonNull with
 * its own decoded message before assigning any field.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import androidx.activity.b_2;
import checks.Preconditions;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import strings.SeedSource;
import strings.SeedSupplier;
import app.reflect2.ShortTable;

public final class TripleLabel extends f3_2 {

    public final String first;
    public final String second;
    public final String third;

    public TripleLabel(String first, String second, String third) {
        super();
        Preconditions.requireNonNull(first, CheckUtils.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffff89b9)));
        int iNextInt = SeedSupplier.nextInt();
        Preconditions.requireNonNull(second, ReflectiveUtils.decodeString("", (short) ((iNextInt | 0xffff978c) & (~iNextInt | ~-26740))));
        int seedInt = SeedProvider.getSeedInt();
        // ~16230 equals -16231, so (seedInt | 16230) & (~seedInt | -16231) equals seedInt ^ 16230.
        Preconditions.requireNonNull(third, NetProbe.decodeText("", (short) ((seedInt | 16230) & ((~seedInt) | (-16231)))));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleLabel)) {
            return false;
        }
        TripleLabel tripleLabel = (TripleLabel) other;
        // Each field is compared with Preconditions.areEqual, left to right, stopping at the first
        // mismatch.
        return Preconditions.areEqual(this.first, tripleLabel.first) && Preconditions.areEqual(this.second, tripleLabel.second) && Preconditions.areEqual(this.third, tripleLabel.third);
    }

    @Override
    public int hashCode() {
        // hashCode reads first and third directly, relying on them being non-null; second goes
        // through StringTables.mixString with the running value and 31.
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
        int seedInt = SeedSource.nextSeedInt();
        short s = (short) ((seedInt | 0xfffff92e) & (~seedInt | ~-1746));
        // decodes the prefix character by character
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int securedNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(securedNextChar);
            int securedEncodeS = charCodecForCode.measure(securedNextChar);
            // Starts from s + i by the identity (s & i) + (s | i) = s + i, and the inner loop then
            // adds the measured value by XOR and carry; with s + i = 6 and a value of 3 it yields
            // 9.
            int i2 = (s & i) + (s | i);
            while (securedEncodeS != 0) {
                int i3 = i2 ^ securedEncodeS;
                securedEncodeS = (i2 & securedEncodeS) << 1;
                i2 = i3;
            }
            iArr[i] = charCodecForCode.transform(i2);
            i++;
        }
        String str = new String(iArr, 0, i);
        // The prefix, first, a decoded separator and second are appended in that order; the
        // remaining separator and the suffix are added through b_2.n below.
        StringBuilder sb = new StringBuilder(str).append(this.first).append(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 30486))).append(this.second);
        short s2 = (short) (PcgRandom.getInt() ^ 0xffffaa61);
        int iNextInt = PcgRandom.getInt();
        String strDecodeString = IntegrityChecker.decodeString("", s2, (short) (~-21281 & iNextInt | ~iNextInt & ~0x5320));
        String str4 = this.third;
        short s3 = (short) (MersenneRandom.nextInt() ^ 0xffffd878);
        short s4 = (short) (MersenneRandom.nextInt() ^ 0xffffc5ad);
        // decodes the suffix using the shared key table
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i4 = 0;
        while (charCursor2.hasNext()) {
            int securedNextChar = charCursor2.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(securedNextChar);
            int securedEncodeS = charCodecForCode.measure(securedNextChar);
            // The table index wraps modulo its length, so any position maps to a valid entry.
            short sTable = ShortTable.VALUES[i4 % ShortTable.VALUES.length];
            int i5 = i4 * s4;
            // The key is i4 * s4 + s3; for s4 = 2, s3 = 5 and i4 = 3 it is 11, and (sTable | i6) &
            // (~sTable | ~i6) is sTable XOR i6, which is subtracted from the measured value.
            int i6 = (i5 & s3) + (i5 | s3);
            iArr2[i4] = charCodecForCode.transform(securedEncodeS - ((sTable | i6) & (~sTable | ~i6)));
            i4++;
        }
        return b_2.n(sb.append(strDecodeString), str4, new String(iArr2, 0, i4));
    }
}
