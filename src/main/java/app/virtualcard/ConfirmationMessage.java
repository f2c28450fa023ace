/*
 * Holds a title and a message. The constructor checks each with t70.k_2.v0 against strings rebuilt
 * at run time before storing them. equals and hashCode use both fields, and toString joins them
 * with run-time labels.
 */
package app.virtualcard;

import app.ui.util.AppUtils;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.ArchiveUtils;

public final class ConfirmationMessage extends AppUtils {
    public final String title;
    public final String message;

    public ConfirmationMessage(String str, String str2) {
        int seedInt = SeedProvider.getSeedInt();
        // (25378 | x) & (~x | ~25378) is x ^ 25378, so the key is the seed XORed with that
        // constant, cut to 16 bits.
        short s = (short) ((25378 | seedInt) & (~seedInt | ~25378));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decodes the message used by the null check below
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int iMeasure = charCodecForCode.measure(next);
            short s2 = ShortTable.table[i % ShortTable.table.length];
            // iDouble is s + s by the identity (a & b) + (a | b) = a + b; iKey adds the index, and
            // the table entry XORed with iKey is added to the measured code.
            int iDouble = (s & s) + (s | s);
            int iKey = (iDouble & i) + (iDouble | i);
            iArr[i] = charCodecForCode.transform(((s2 | iKey) & (~s2 | ~iKey)) + iMeasure);
            i = (i & 1) + (i | 1);
        }
        t70.k_2.v0(str, new String(iArr, 0, i));
        int seedInt2 = SeedProvider.getSeedInt();
        short s3 = (short) (seedInt2 ^ 16570);
        int seedInt3 = SeedProvider.getSeedInt();
        // This key pair is passed to a separate decoder, not the inline loop used for the title.
        t70.k_2.v0(str2, ArchiveUtils.decodeString("", s3, (short) ((seedInt3 | 0x260) & (~seedInt3 | ~608))));
        this.title = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationMessage)) {
            return false;
        }
        ConfirmationMessage confirmationMessage = (ConfirmationMessage) obj;
        if (!t70.k_2.m0(this.title, confirmationMessage.title)) {
            return false;
        }
        return t70.k_2.m0(this.message, confirmationMessage.message);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * title hash + message hash; both fields are used directly, so a null field
        // throws NullPointerException.
        int iHashCode = this.title.hashCode() * 31;
        String str = this.message;
        return str.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        int seedD = SeedSourceD.getSeed();
        // (~a & x) | (~x & ~b) with a = -7424 and b = 0x1cff (a = ~b) equals ~(x ^ 0x1cff), so the
        // key is x XORed with -7424.
        short s = (short) ((~-7424 & seedD) | (~seedD & ~0x1cff));
        StringBuilder sbAppend = new StringBuilder(NetProbe.decodeText("", s)).append(this.title);
        int seedD2 = SeedSourceD.getSeed();
        short s3 = (short) ((~-26749 & seedD2) | (~seedD2 & ~0x687c));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int iMeasure = charCodecForCode.measure(next);
            short s2 = ShortTable.table[i % ShortTable.table.length];
            int iKey = s3 + i;
            // Unlike the constructor's loop, this one subtracts the keyed table entry from the
            // measured code and steps with a plain i++.
            iArr[i] = charCodecForCode.transform(iMeasure - ((s2 | iKey) & (~s2 | ~iKey)));
            i++;
        }
        StringBuilder sbAppend2 = sbAppend.append(new String(iArr, 0, i));
        String str = this.message;
        int seedF = SeedSourceF.getSeedValue();
        int seedF2 = SeedSourceF.getSeedValue();
        return androidx.activity.b_2.n(sbAppend2, str,
                SignatureUtils.decodeKeyed("", (short) (~-334 & seedF | ~seedF & ~0x14d), (short) (~-18824 & seedF2 | ~seedF2 & ~0x4987)));
    }
}
