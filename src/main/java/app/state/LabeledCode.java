/*
 * Value type pairing a title, which hashCode needs to be non-null, with an optional Long code.
 * equals compares both with Objects2.areEqual, hashCode combines them with the 31 multiplier, and
 * toString places them between text pieces built from seeded keys.
 */
package app.state;

import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.codec.TextReader;
import app.codec.TextResolver;
import app.codec.TextTranslator;
import app.util3.Objects2;

public final class LabeledCode extends ContentKey {
    public final Long code;
    public final String title;

    public LabeledCode(String title, Long code) {
        this.title = title;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledCode)) {
            return false;
        }
        LabeledCode that = (LabeledCode) other;
        if (!Objects2.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() throws if title is null; a null code adds 0, so title hash 5 with no
        // code gives 155.
        int hash = (this.title.hashCode() * 31);
        Long code = this.code;
        return hash + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The prefix comes from TextTranslator, the separator from TextResolver and the suffix
        // from TextReader, each with different seeded keys.
        StringBuilder sb = new StringBuilder(TextTranslator.decodeDual("",
                (short) (((seed = SeedSourceF.seed()) | 0xffffd689) & (~seed | ~-10615)),
                (short) (~-32001 & (seed1 = SeedSourceF.seed()) | ~seed1 & ~0x7d00)));
        sb.append(this.title);
        sb.append(TextResolver.decode("", (short) (SlotStore.seed() ^ 0xffff838d)));
        sb.append(this.code);
        int seed2 = RandomSource2.seed();
        sb.append(TextReader.decode(" ", (short) (~-11455 & seed2 | ~seed2 & ~0x2cbe)));
        return sb.toString();
    }
}
