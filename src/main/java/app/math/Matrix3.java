/*
 * Groups three LongTriple rows into an immutable value. The constructor rejects a null for any of
 * them, checking first, second and third in that order before assigning any field. Each null check
 * carries a message derived at runtime from seed values, either through a helper decoder or an
 * inline per-character loop. equals and hashCode combine the rows through their own equals and
 * hashCode, and toString prints them between seed-derived texts.
 */
package app.math;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextCipher;

import app.util3.Objects2;

/**
 * 由三个 LongTriple 组成的不可变值
 */
public final class Matrix3 {

    public final LongTriple first;
    public final LongTriple second;
    public final LongTriple third;

    public Matrix3(LongTriple first, LongTriple second, LongTriple third) {
        int firstSeed = SeedSourceD.seed();
        // The checks run before any field is set, so a null argument throws before construction
        // completes.
        Objects2.requireNonNull(first, CheckUtils.decodeWithKeys("", (short) (firstSeed ^ 0xfffff2ea),
                (short) (SeedSourceD.seed() ^ 0xffffea33)));

        // 逐字符解码第二个参数的提示文本
        short secondSeed = (short) (RandomSource.seed() ^ 0xffffb80f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // The seed is added three times, so character i becomes 3 * secondSeed + i + its
            // decoded value.
            codes[length] = codec.encode(secondSeed + secondSeed + secondSeed + length + value);
            length++;
        }
        Objects2.requireNonNull(second, new String(codes, 0, length));

        // third is checked last, so when several arguments are null the failure reports the
        // earliest one.
        Objects2.requireNonNull(third, ProbeUtil.decode("", (short) (SlotStore.seed() ^ 0xffffd10b)));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof Matrix3)) {
            return false;
        }
        Matrix3 m = (Matrix3) another;
        // Rows are compared one by one via Objects2.equal, which hands the comparison to
        // LongTriple.equals.
        if (!Objects2.equal(this.first, m.first)) {
            return false;
        }
        if (!Objects2.equal(second, m.second)) {
            return false;
        }
        if (!Objects2.equal(third, m.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Rows are non-null by construction, so they are dereferenced directly; e.g. row hashes 1,
        // 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + third.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Layout is head text, first, separator, second, middle text, third, suffix; the head uses
        // TextCipher with two MersenneRandom-derived keys.
        int headSeed = MersenneRandom.seed();
        StringBuilder b = new StringBuilder(TextCipher.decode("", (short) (headSeed ^ 0xffffc535),
                (short) (MersenneRandom.seed() ^ 0xffffd19c)));
        b.append(this.first);

        // 逐字符解码第一个分隔文本
        short separatorSeed = (short) (PcgRandom.seed() ^ 0xffffc528);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // offset is twice the seed, so character i is lowered by 2 * separatorSeed + i.
            int offset = separatorSeed + separatorSeed;
            separatorCodes[separatorLength] = codec.encode(value - (offset + separatorLength));
            separatorLength++;
        }
        b.append(new String(separatorCodes, 0, separatorLength));
        b.append(this.second);

        int thirdSeed = SeedSourceD.seed();
        // The middle text comes from SignatureUtils with a single SeedSourceD-derived key.
        b.append(SignatureUtils.decode("", (short) (thirdSeed ^ 0xffff8f40)));
        b.append(this.third);

        // 逐字符解码结尾文本
        short suffixOffset = (short) (SlotStore.seed() ^ 0xffffcda1);
        short suffixShift = (short) (SlotStore.seed() ^ 0xffffa27f);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // Here suffixShift is added rather than subtracted, so character i moves by
            // suffixShift - (suffixOffset + i).
            suffixCodes[suffixLength] = codec.encode(value - (suffixOffset + suffixLength) + suffixShift);
            suffixLength++;
        }
        b.append(new String(suffixCodes, 0, suffixLength));
        return b.toString();
    }
}
