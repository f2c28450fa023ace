/*
 * Wraps a title string that the constructor checks for null, using a message decoded from two
 * SeedSourceF keys. Equality and hashing use the string alone, which Heading relies on when it
 * hashes by heading.title.
 */
package app.model33;

import app.util3.Objects2;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.TableDecoder;

public final class Title {
    public final String title;

    public Title(String title) {
        Objects2.checkNotNull(title, ByteStreams.decodeStringWithKey("",
                (short) (SeedSourceF.getSeed() ^ 0xffffebdd), (short) (SeedSourceF.getSeed() ^ 0xffffb04c)));
        this.title = title;
    }

    @Override
    public final String toString() {
        // The prefix is decoded by TableDecoder with a single key from RandomSource.
        StringBuilder builder = new StringBuilder(TableDecoder.decodeShiftedString("",
                (short) (RandomSource.nextInt2() ^ 0xffff8af8)));
        // The title and a closing text decoded by ByteCodec, with two SlotStore-derived keys, are
        // passed with the builder to b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder, title,
                ByteCodec.decodeString("", (short) ~(SlotStore.getIntHashSeed() ^ 0x2112),
                        (short) (SlotStore.getIntHashSeed() ^ 0xffffd9a3)));
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Title)) {
            return false;
        }

        Title other = (Title) otherObj;
        if (!Objects2.areEqual(title, other.title)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same value as the raw string, so new Title("x").hashCode() equals
        // "x".hashCode().
        return title.hashCode();
    }
}
