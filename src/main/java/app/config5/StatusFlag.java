/*
 * Pairs an int level with a boolean flag as a small value object; equals and hashCode cover both
 * fields. hashCode is 31 * level plus 1 when enabled. toString prints the level and the flag
 * between labels rebuilt at call time.
 */
package app.config5;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class StatusFlag {
    public final int level;

    public final boolean enabled;

    public StatusFlag(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusFlag)) {
            return false;
        }
        StatusFlag statusFlag = (StatusFlag) obj;
        if (this.level != statusFlag.level) {
            return false;
        }
        return this.enabled == statusFlag.enabled;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the level itself, so hash starts at 31 * level.
        int hash = Integer.hashCode(this.level) * 31;
        int flag = (this.enabled ? 1 : 0);
        if (flag != 0) {
            flag = 1;
        }
        // The carry loop adds flag to hash; level 2 with enabled set gives 62 + 1 = 63.
        while (flag != 0) {
            int partial = hash ^ flag;
            flag = (hash & flag) << 1;
            hash = partial;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int openSeed;
        int openShiftSeed;
        // Both keys of the opening label come from successive RandomSource values.
        StringBuilder str = new StringBuilder(ByteOps.decodeChars("",
                (short) (((openSeed = RandomSource.nextInt2()) | 0xffff8379) & (~openSeed | ~-31879)),
                (short) (~-12404 & (openShiftSeed = RandomSource.nextInt2()) | ~openShiftSeed & ~0x3073))).append(this.level);
        short s = (short) (SeedSourceF.getSeed() ^ 0xffffed39);
        int stepSeed = SeedSourceF.getSeed();
        short s2 = (short) (~-22835 & stepSeed | ~stepSeed & ~0x5932);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measured = codec.measure(nextChar);
            short mask = ShortTable.table[i % ShortTable.table.length];
            int doubled = s + s;
            int scaled = i * s2;
            // offset is 2 * s + i * s2; with s 1, s2 3 and i 2 that is 8 before the table XOR, and
            // the result is added to the measured code.
            int offset = (doubled & scaled) + (doubled | scaled);
            int mixed = ~offset & mask | ~mask & offset;
            codes[i] = codec.transform((mixed & measured) + (mixed | measured));
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        // i counts the filled codes, so the String takes exactly that many.
        String value = new String(codes, 0, i);
        StringBuilder withFlag = str.append(value).append(this.enabled);
        int closeSeed = SeedSourceF.getSeed();
        // The closing piece is built from one more SeedSourceF value before the whole builder
        // becomes the result.
        return withFlag.append(AppBootstrap.decodeShiftedString("", (short) ((closeSeed | 0xffffca56) & (~closeSeed | ~-13738))))
                .toString();
    }
}
