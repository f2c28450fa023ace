/*
 * An immutable model of two texts and a KeyQuint with value-based equality. The constructor checks
 * primaryText and then secondaryText with Checks.requireParameter, each under a name built from
 * one random draw, before assigning the fields. keys is stored without a check. equals, hashCode
 * and toString all cover the same three fields.
 */
package feature.autopay.model;

import checks.Checks;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.MaskSource;
import codec.NonceSource;
import app.reflect2.PcgRandom;
import codec.SaltSource;
import app.reflect2.ShortTable;
import codec.StringDecoder;

import app.compose.screens.StringTables;

import app.key.KeyQuint;

public final class AutoPayConfig {

    public final String primaryText;

    public final String secondaryText;

    public final KeyQuint keys;

    public AutoPayConfig(String primaryText, String secondaryText, KeyQuint keys) {
        int iA = SaltSource.next();
        // s2 is iA XOR 0xffffaaf7, the bit pattern of -21769.
        short s2 = (short) ((iA | 0xffffaaf7) & (~iA | ~-21769));
        int[] cArr = new int["".length()];
        CharCursor s = new CharCursor("");
        int i2 = 0;
        while (s.hasNext()) {
            int iA2 = s.next();
            CharCodec charCodecA = CharCodec.of(iA2);
            int iB2 = charCodecA.decode(iA2);
            // (a | b) & (~a | ~b) equals a ^ b, so the start value is s2 ^ index.
            int i3 = (s2 | i2) & (~s2 | ~i2);
            // addition spelled out through carries
            while (iB2 != 0) {
                // Each pass XORs in the carry-free sum and shifts the carries left until none
                // remain. For example, 5 and 3 pass through 6 with carry 2, then 4 with carry 4,
                // then 0 with carry 8, and end at 8.
                int i4 = i3 ^ iB2;
                iB2 = (i3 & iB2) << 1;
                i3 = i4;
            }
            cArr[i2] = charCodecA.encode(i3);
            // The same carry loop with 1 increments the index.
            int carry = 1;
            while (carry != 0) {
                int i5 = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = i5;
            }
        }
        Checks.requireParameter(primaryText, new String(cArr, 0, i2));
        int iA3 = PcgRandom.next();
        // s3 is the complement of iA3 XOR 0xdec, since ~-3565 equals 0xdec.
        short s3 = (short) (~-3565 & iA3 | ~iA3 & ~0xdec);
        int[] cArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i5 = 0;
        while (cursor2.hasNext()) {
            int iA4 = cursor2.next();
            CharCodec charCodecA2 = CharCodec.of(iA4);
            int iB4 = charCodecA2.decode(iA4);
            int i6 = s3 + i5;
            // Each value becomes s3 + index + the decoded code point.
            cArr2[i5] = charCodecA2.encode((i6 & iB4) + (i6 | iB4));
            i5 = (i5 & 1) + (i5 | 1);
        }
        Checks.requireParameter(secondaryText, new String(cArr2, 0, i5));
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPayConfig)) {
            return false;
        }
        AutoPayConfig other = (AutoPayConfig) obj;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (!Checks.areEqual(this.primaryText, other.primaryText)) {
            return false;
        }
        if (!Checks.areEqual(this.secondaryText, other.secondaryText)) {
            return false;
        }
        if (!Checks.areEqual(this.keys, other.keys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if primaryText is null, and keys.hashCode does the same if
        // keys is null. Both fields are read without a check.
        int iHashCode = this.primaryText.hashCode() * 31;
        int iA2 = StringTables.hashMixString(this.secondaryText, iHashCode, 31);
        int iHashCode2 = this.keys.hashCode();
        // The carry loop adds the mixed text hash to keys.hashCode, and the sum wraps on int
        // overflow.
        while (iA2 != 0) {
            int i2 = iHashCode2 ^ iA2;
            iA2 = (iHashCode2 & iA2) << 1;
            iHashCode2 = i2;
        }
        return iHashCode2;
    }

    @Override
    public final String toString() {
        int iN = MaskSource.next();
        // sU is iN XOR 0xffffe443, the bit pattern of -7101, and each prefix value is 2 * sU +
        // index + the decoded code point.
        short sU = (short) ((iN | 0xffffe443) & (~iN | ~-7101));
        int[] cArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iA = cursor.next();
            CharCodec codec = CharCodec.of(iA);
            int iB = codec.decode(iA);
            int i3 = (sU & sU) + (sU | sU) + i;
            while (iB != 0) {
                int i4 = i3 ^ iB;
                iB = (i3 & iB) << 1;
                i3 = i4;
            }
            cArr[i] = codec.encode(i3);
            i = (i & 1) + (i | 1);
        }
        String strC = new String(cArr, 0, i);
        StringBuilder sb = new StringBuilder(strC).append(this.primaryText);
        int iA2 = PcgRandom.next();
        // sU2 is the complement of iA2 XOR 0x3dec, and sU3 is iA3 XOR 0xffffba57.
        short sU2 = (short) (~-15853 & iA2 | ~iA2 & ~0x3dec);
        int iA3 = PcgRandom.next();
        short sU3 = (short) ((iA3 | 0xffffba57) & (~iA3 | ~-17833));
        int[] cArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i1 = 0;
        while (cursor2.hasNext()) {
            int iA4 = cursor2.next();
            CharCodec codec = CharCodec.of(iA4);
            // Since * binds tighter than ^, the value subtracted is (index * sU3) ^ sU2.
            cArr2[i1] = codec.encode(codec.decode(iA4) - (i1 * sU3 ^ sU2));
            int carry = 1;
            while (carry != 0) {
                int i4 = i1 ^ carry;
                carry = (i1 & carry) << 1;
                i1 = i4;
            }
        }
        StringBuilder sb2 = sb.append(new String(cArr2, 0, i1)).append(this.secondaryText);
        short sU4 = (short) (NonceSource.next() ^ 0xffffcdfd);
        int iN3 = NonceSource.next();
        // sU5 is the complement of iN3 XOR 0x220a. Each separator value below is the decoded code
        // point minus (the table entry XOR (index * sU5 + sU4)).
        short sU5 = (short) (~-8715 & iN3 | ~iN3 & ~0x220a);
        int[] cArr3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i2 = 0;
        while (cursor3.hasNext()) {
            int iA5 = cursor3.next();
            CharCodec codec = CharCodec.of(iA5);
            int iB5 = codec.decode(iA5);
            short tableValue = ShortTable.VALUES[i2 % ShortTable.VALUES.length];
            int i5 = i2 * sU5;
            cArr3[i2] = codec.encode(iB5 - (tableValue ^ (i5 & sU4) + (i5 | sU4)));
            i2 = (i2 & 1) + (i2 | 1);
        }
        StringBuilder sb3 = sb2.append(new String(cArr3, 0, i2)).append(this.keys);
        int iN4 = KeySource.next();
        // The closing label's first short is the complement of iN4 XOR 0x344a, since ~-13387
        // equals 0x344a.
        return sb3.append(StringDecoder.decode("", (short) (~-13387 & iN4 | ~iN4 & ~0x344a), (short) (KeySource.next() ^ 0xffffbddc)))
                .toString();
    }
}
