/*
 * Holds one BalanceHeader, supplied as a LabeledConfig, as a TextBase value, with equality through
 * Objects2.areEqual and the source's own hash. toString rebuilds a prefix by subtracting, from
 * each code point, a position-based offset XORed with a cycling table entry. It then hands the
 * builder, the source and a suffix from CheckUtils.decodeWithKeys to FormatHelper.appendValue.
 */
package app.pin2;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SourceRef extends TextBase {
    public final BalanceHeader source;

    public SourceRef(LabeledConfig labeledConfig) {
        super();
        // The constructor accepts only a LabeledConfig, which the assignment shows to be a
        // BalanceHeader, so other BalanceHeader values cannot be passed in.
        source = labeledConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRef)) {
            return false;
        }
        SourceRef other = (SourceRef) obj;
        return !Objects2.areEqual(source, other.source) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A null source makes hashCode throw NullPointerException.
        return source.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource.nextInt2() ^ 0xffff9c41);
        short step = (short) (RandomSource.nextInt2() ^ 0xfffff3d1);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // The offset is i * step + key; for i 2, step 3 and key 1 it is 7, which is then XORed
            // with the table entry and subtracted.
            int offset = i * step;
            int addend = key;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            decoded[i] = codec.encode(value - (~offset & mask | ~mask & offset));
            i++;
        }
        String prefix = new String(decoded, 0, i);
        StringBuilder sb = new StringBuilder(prefix);

        BalanceHeader balanceHeader = source;

        int seed = SeedSourceF.nextValue();
        int seed1 = SeedSourceF.nextValue();
        // The suffix uses two keys from separate seed draws, and appendValue's result is returned.
        return FormatHelper.appendValue(
                sb,
                balanceHeader,
                CheckUtils.decodeWithKeys("",
                        (short) ((seed | 0xfffff8d6) & (~seed | ~-1834)),
                        (short) ((seed1 | 0xffffc64c) & (~seed1 | ~-14772))));
    }
}
