/*
 * Pairs a caller-given label and value with a tag computed at construction and with fixed
 * Level.DEFAULT and FrameKind.DEFAULT settings. equals and hashCode cover all five fields in
 * declaration order. Two instances therefore match only when their tags, which depend on a
 * SeedProvider draw made in the constructor, also match. toString interleaves decoded labels with
 * each field.
 */
package app.model27;

import app.api.ConstantValue;
import app.compose.screens.StringTables;
import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class UserIdentity {

    public final String tag;
    public final String label;
    public final Level level;
    public final FrameKind scopeKind;
    public final com.launchdarkly.sdk.android.o0_2 value;

    /**
     * The tag is not passed in but derived here: each character of the source string is shifted by
     * twice the 16-bit key s plus its index.
     */
    public UserIdentity(String label, ConstantValue value) {
        Level level = Level.DEFAULT;
        FrameKind scopeKind = FrameKind.DEFAULT;
        int seed = SeedProvider.getSeedInt();
        // ~C & seed | ~seed & C equals seed ^ C, so s is the seed XOR 27389 cut to a short, which
        // is sign-extended when it is widened to int below.
        short s = (short) (~27389 & seed | ~seed & 0x6afd);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int codePointAt = charCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(codePointAt);
            int measure = forCode.measure(codePointAt);
            int i2 = s;
            int i3 = s;
            // Adds i2 and i3 with XOR for the carry-free sum and a left-shifted AND for the
            // carries, repeating until no carry is left, so i2 ends as s + s. With s = 3 the first
            // pass gives i2 = 0, i3 = 6 and the second gives i2 = 6, i3 = 0. Carries leave the top
            // bit within 32 passes, so a negative s also ends.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // Character k becomes transform(2s + k + measure).
            iArr[i] = forCode.transform(i2 + i + measure);
            i++;
        }
        // new String(int[], offset, count) reads the values as code points and throws
        // IllegalArgumentException for invalid ones.
        this.tag = new String(iArr, 0, i);
        this.label = label;
        this.level = level;
        this.scopeKind = scopeKind;
        // value arrives as ConstantValue and is stored in an o0_2 field, so ConstantValue must be
        // assignable to o0_2.
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserIdentity)) {
            return false;
        }
        UserIdentity userIdentity = (UserIdentity) other;
        if (!Objects2.areEqual(this.tag, userIdentity.tag)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, userIdentity.label)) {
            return false;
        }
        if (this.level != userIdentity.level) {
            return false;
        }
        if (this.scopeKind != userIdentity.scopeKind) {
            return false;
        }
        return Objects2.areEqual(this.value, userIdentity.value);
    }

    @Override
    public final int hashCode() {
        int result = this.tag.hashCode() * 31;
        result = StringTables.hashMixString(this.label, result, 31);
        result = (this.level.hashCode() + result) * 31;
        result = (this.scopeKind.hashCode() + result) * 31;
        return this.value.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The field labels are decoded at runtime.
        int seed = SeedSourceD.nextValue();
        short mask = (short) (~-25031 & seed | ~seed & ~0x61c6);
        int seed2 = SeedSourceD.nextValue();
        short mask2 = (short) (~-23428 & seed2 | ~seed2 & ~0x5b83);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // The index is multiplied rather than added, so character k becomes measure - (mask ^
            // (k * mask2)) and the key steps by mask2 per character.
            iArr[i] = forCode.transform(measure - (mask ^ (i * mask2)));
            i++;
        }
        StringBuilder append = new StringBuilder(new String(iArr, 0, i)).append(this.tag);
        int seed3 = SeedSourceF.nextHashValue();
        short mask3 = (short) (~-13718 & seed3 | ~seed3 & ~0x3595);
        int seed4 = SeedSourceF.nextHashValue();
        short mask4 = (short) (~-16155 & seed4 | ~seed4 & ~0x3f1a);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            BitMixer forCode2 = BitMixer.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // The table entry is XORed with k * mask4 + mask3 and the result is subtracted;
            // entries wrap modulo the table length.
            iArr2[i2] = forCode2.transform(measure2 - (ShortTable.table[i2 % ShortTable.table.length] ^ ((i2 * mask4) + mask3)));
            i2++;
        }
        StringBuilder append2 = append.append(new String(iArr2, 0, i2)).append(this.label);
        // mask5 and mask6 come from separate SlotStore.getIntHashSeed calls, so the two keys use
        // different draws.
        short mask5 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff2d4);
        int seed5 = SlotStore.getIntHashSeed();
        short mask6 = (short) ((seed5 | 0xffffd629) & (~seed5 | ~-10711));
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            BitMixer forCode3 = BitMixer.forCode(nextChar3);
            int measure3 = forCode3.measure(nextChar3);
            // Character k becomes (mask5 ^ (k * mask6)) + measure.
            iArr3[i3] = forCode3.transform((mask5 ^ (i3 * mask6)) + measure3);
            i3++;
        }
        StringBuilder append3 = append2.append(new String(iArr3, 0, i3)).append(this.level);
        int seed6 = RandomSource.nextInt2();
        // This label and the next use single-key decoders from TextDecoder and SignatureUtils,
        // each seeded independently.
        StringBuilder append4 = append3.append(TextDecoder.decode("",
                (short) (~-15436 & seed6 | ~seed6 & ~0x3c4b))).append(this.scopeKind);
        int seed7 = SeedSourceF.nextHashValue();
        StringBuilder append5 = append4.append(SignatureUtils.decodeString("",
                (short) ((seed7 | 0xfffff0db) & (~seed7 | ~-3877)))).append(this.value);
        int seed8 = MersenneRandom.nextInt();
        short mask7 = (short) ((seed8 | 0xffffe11a) & (~seed8 | ~-7910));
        int seed9 = MersenneRandom.nextInt();
        short mask8 = (short) ((seed9 | 0xffffd47d) & (~seed9 | ~-11139));
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int nextChar4 = charCursor4.nextChar();
            BitMixer forCode4 = BitMixer.forCode(nextChar4);
            int measure4 = forCode4.measure(nextChar4);
            // The closing piece follows value: character k becomes measure + mask7 + k + mask8.
            iArr4[i4] = forCode4.transform((mask7 + i4) + measure4 + mask8);
            i4++;
        }
        return append5.append(new String(iArr4, 0, i4)).toString();
    }
}
