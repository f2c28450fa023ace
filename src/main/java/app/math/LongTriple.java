/*
 * Stores three long components in an immutable value, with component-wise equality via
 * LongUtil.areEqual and a 31-based hash. The masked constructor substitutes LongUtil.DEFAULT for
 * each component whose bit is set and delegates to the plain constructor. toString renders each
 * component through LongUtil.toText. It then assembles prefix, first, separator, second, a middle
 * text, third and a closing text via b_2 helpers, with each text produced by a seed-driven
 * per-character transform.
 */
package app.math;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import androidx.activity.b_2;

/**
 * 不可变的三维 long 向量
 */
public final class LongTriple {

    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // 掩码中置位的分量使用默认值
    public LongTriple(long first, long second, long third, int mask) {
        // Bits 1, 2 and 4 map to first, second and third; e.g. mask 5 replaces first and third
        // with LongUtil.DEFAULT and keeps second.
        this((mask & 1) != 0 ? LongUtil.DEFAULT : first,
                (mask & 2) != 0 ? LongUtil.DEFAULT : second,
                (mask & 4) != 0 ? LongUtil.DEFAULT : third);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof LongTriple)) {
            return false;
        }
        LongTriple t = (LongTriple) another;
        // All three components must agree under LongUtil.areEqual; they are checked in order, and
        // the first mismatch returns false.
        if (!LongUtil.areEqual(this.first, t.first)) {
            return false;
        }
        if (!LongUtil.areEqual(second, t.second)) {
            return false;
        }
        if (!LongUtil.areEqual(third, t.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int seed = LongUtil.HASH_SEED;
        // first's hash times 31 is passed with second and multiplier 31 to StringTables.mixHash,
        // and third's hash is then added without a further multiply.
        int result = Long.hashCode(first) * 31;
        result = StringTables.mixHash(second, result, 31);
        int thirdHash = Long.hashCode(third);
        return thirdHash + result;
    }

    @Override
    public String toString() {
        String first = LongUtil.toText(this.first);
        String second = LongUtil.toText(this.second);
        String third = LongUtil.toText(this.third);

        // 逐字符解码前缀文本
        short prefixSeed = (short) (SlotStore.seed() ^ 0xffffb043);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // Character i becomes prefixSeed + i + its decoded value, an upward shift unlike the
            // subtracting loops elsewhere.
            prefixCodes[prefixLength] = codec.encode(prefixSeed + prefixLength + value);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);

        // 逐字符解码分隔文本
        short separatorSeed = (short) (SeedSourceF.seed() ^ 0xfffff25f);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // The seed is added twice, so character i is raised by 2 * separatorSeed + i.
            separatorCodes[separatorLength] = codec.encode(separatorSeed + separatorSeed + separatorLength + value);
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);

        int checkSeed = SeedProvider.seed();
        int checkSeed2 = SeedProvider.seed();
        // b_2.s receives the pieces in output order, with the middle text coming from
        // IntegrityChecker.decode with two SeedProvider-derived keys; its StringBuilder result is
        // finished later by b_2.n with third and the suffix.
        StringBuilder builder = b_2.s(prefix, first, separator, second,
                IntegrityChecker.decode("", (short) (checkSeed ^ 0x3728), (short) (checkSeed2 ^ 0x1c41)));

        // 逐字符解码结尾文本
        short suffixOffset = (short) (SeedSourceD.seed() ^ 0xffffedd2);
        short suffixStep = (short) (SeedSourceD.seed() ^ 0xffffca14);
        int[] suffixCodes = new int["\n".length()];
        CharCursor suffixCursor = new CharCursor("\n");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // Keys cycle through ShortTable.KEYS by index modulo its length, so a suffix longer
            // than the table reuses keys from the start.
            short key = ShortTable.KEYS[suffixLength % ShortTable.KEYS.length];
            // mix grows linearly with the index: at i = 0 it is suffixOffset, at i = 1
            // suffixOffset + suffixStep; each character is lowered by key XOR mix.
            int mix = suffixLength * suffixStep + suffixOffset;
            suffixCodes[suffixLength] = codec.encode(value - (key ^ mix));
            suffixLength++;
        }
        return b_2.n(builder, third, new String(suffixCodes, 0, suffixLength));
    }
}
