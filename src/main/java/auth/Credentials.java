/*
 * Holds an id, token, optional label and session as an immutable value. The constructor rejects a
 * null id, token or session and allows a null label. Each null check has its own message,
 * assembled code point by code point from a seed-derived key, and toString builds its separators
 * the same way. equals compares all four fields, and hashCode folds them with the factor 31,
 * treating only the label as nullable.
 */
package auth;

import androidx.activity.b_2;

import app.hash.HashUtils;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Credentials {
    public final String id;
    public final String token;
    public final String label;
    public final String session;

    public Credentials(String id, String token, String label, String session) {
        // All three checks run before any field is assigned, so a rejected call throws before a
        // partly built object can be returned.
        int anInt2 = SeedSourceF.nextSeed();
        short av = (short) (~-19712 & anInt2 | ~anInt2 & ~0x4cff);
        int[] codeIdxs = new int["".length()];
        CharCursor cursor = new CharCursor("");

        int index = 0;
        // Obfuscated string decoding; the inner loops add by xor and carry.
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(nextChar);
            int measured = charCodecForCode.measure(nextChar);
            // The code is twice the key, plus the index, plus the measured value, each sum done by
            // an xor-and-carry loop; e.g. key 7, index 2, measured 65 gives 14 + 2 + 65 = 81.
            int av2 = av + av;
            int i4 = index;
            while (i4 != 0) {
                int i5 = av2 ^ i4;
                i4 = (av2 & i4) << 1;
                av2 = i5;
            }
            while (measured != 0) {
                int sum = av2 ^ measured;
                measured = (av2 & measured) << 1;
                av2 = sum;
            }
            codeIdxs[index] = charCodecForCode.transform(av2);
            // Adding a step of 1 with the same carry loop increments index, whose final value is
            // the message length.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        Objects2.requireNonNull(id, new String(codeIdxs, 0, index));
        int anInt10 = SeedSourceD.nextSeed();
        short av3 = (short) ((anInt10 | 0xffffdb3d) & (~anInt10 | ~-9411));
        short av4 = (short) (SeedSourceD.nextSeed() ^ 0xffffb1df);
        int[] codeIdxss = new int["".length()];
        CharCursor cursor2 = new CharCursor("");

        int index2 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(nextChar2);
            // Here the index is multiplied by the second key, xored with the first and subtracted;
            // e.g. index 2 with keys 3 and 5 gives 2·3 = 6, 6 ^ 5 = 3, so measured − 3.
            codeIdxss[index2] = charCodecForCode2.transform(charCodecForCode2.measure(nextChar2) - (index2 * av4 ^ av3));
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.requireNonNull(token, new String(codeIdxss, 0, index2));
        int anInt17 = SeedProvider.getSeedInt();
        short av5 = (short) (~21183 & anInt17 | ~anInt17 & 0x52bf);
        short av6 = (short) (SeedProvider.getSeedInt() ^ 0x2ee8);
        int[] codeIdxsss = new int["".length()];
        CharCursor cursor3 = new CharCursor("");

        int index3 = 0;
        while (cursor3.hasNext()) {
            int nextChar3 = cursor3.nextChar();
            CharCodec charCodecForCode3 = CharCodec.forCode(nextChar3);
            int measured3 = charCodecForCode3.measure(nextChar3);
            // The table is indexed modulo its length, so a message longer than the table wraps
            // back to its start.
            short av7 = ShortTable.table[index3 % ShortTable.table.length];
            int product = index3 * av6;
            // Since + binds tighter than ^, this subtracts av7 ^ (product + av5); (x & y) + (x |
            // y) is just x + y.
            codeIdxsss[index3] = charCodecForCode3.transform(measured3 - (av7 ^ (product & av5) + (product | av5)));
            index3++;
        }
        // label gets no check, so it is the only field that may be null.
        Objects2.requireNonNull(session, new String(codeIdxsss, 0, index3));
        this.id = id;
        this.token = token;
        this.label = label;
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        if (!Objects2.areEqual(this.id, credentials.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.token, credentials.token)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, credentials.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.session, credentials.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and session are dereferenced without a null test; the constructor's checks keep these
        // calls from failing.
        int hash = (this.id.hashCode() * 31);
        // The token is folded in by HashUtils.mix, together with the running hash and the factor
        // 31.
        int stringMixHash = HashUtils.mix(this.token, hash, 31);
        // A null label adds 0, which matches the constructor that allows it.
        int hash2 = stringMixHash + (this.label == null ? 0 : this.label.hashCode());
        return (hash2 * 31) + this.session.hashCode();
    }

    @Override
    public final String toString() {
        int anInt;
        int anInt1;
        // The opening text comes from two random draws, each combined with a constant, and the id
        // follows it.
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeTransformed("",
                (short) (~-2367 & (anInt = PcgRandom.getInt()) | ~anInt & ~0x93e),
                (short) (((anInt1 = PcgRandom.getInt()) | 0xffffbae6) & (~anInt1 | ~-17690)))).append(this.id);
        int anInt3 = SeedSourceD.nextSeed();
        short av3 = (short) (~-9303 & anInt3 | ~anInt3 & ~0x2456);
        int[] codeIdxs = new int["".length()];
        CharCursor cursor = new CharCursor("");

        int index2 = 0;
        // Obfuscated string decoding; the inner loops add by xor and carry.
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(nextChar);
            int measured = charCodecForCode.measure(nextChar);
            // av4Add2 starts at twice the key, and the loop adds the key again; index and measured
            // are added after that; e.g. key 3, index 1, measured 70 gives 9 + 1 + 70 = 80.
            int av4Add2 = (av3 & av3) + (av3 | av3);
            int i8 = av3;
            while (i8 != 0) {
                int sum = av4Add2 ^ i8;
                i8 = (av4Add2 & i8) << 1;
                av4Add2 = sum;
            }
            int nv2 = (av4Add2 & index2) + (av4Add2 | index2);
            while (measured != 0) {
                int sum = nv2 ^ measured;
                measured = (nv2 & measured) << 1;
                nv2 = sum;
            }
            codeIdxs[index2] = charCodecForCode.transform(nv2);
            int step = 1;
            while (step != 0) {
                int next = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = next;
            }
        }
        StringBuilder sbWithToken = sb.append(new String(codeIdxs, 0, index2)).append(this.token);
        int anInt5 = RandomSource2.nextInt();
        // A null label is appended as the text null, because StringBuilder.append accepts null.
        StringBuilder sbWithLabel = sbWithToken.append(SignatureUtils.decodeString("",
                (short) ((anInt5 | 0xffffe7cd) & (~anInt5 | ~-6195)))).append(this.label)
                .append(ArchiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff8d81),
                        (short) (PcgRandom.getInt() ^ 0xffffa4df)));
        String str = this.session;
        short av8 = (short) (MersenneRandom.nextInt() ^ 0xffff8523);
        int[] codeIdxss = new int["".length()];
        CharCursor cursor2 = new CharCursor("");

        int index3 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(nextChar2);
            int measured2 = charCodecForCode2.measure(nextChar2);
            // ih is twice the key plus the index and is subtracted from the measured value; e.g.
            // key 4 at index 2 gives 10.
            int ih = (av8 & av8) + (av8 | av8);
            int carry = index3;
            while (carry != 0) {
                int sum = ih ^ carry;
                carry = (ih & carry) << 1;
                ih = sum;
            }
            codeIdxss[index3] = charCodecForCode2.transform(measured2 - ih);
            int step = 1;
            while (step != 0) {
                int next = index3 ^ step;
                step = (index3 & step) << 1;
                index3 = next;
            }
        }
        return b_2.n(sbWithLabel, str, new String(codeIdxss, 0, index3));
    }
}
