/*
 * Pairs a title string with a Session model as a BaseItem, with equals and hashCode over both
 * fields. The constructor passes the title to Objects2.checkNotNull with a decoded message.
 * toString emits a decoded prefix, the title, a separator decoded by LibraryLocator, the model and
 * a decoded suffix.
 */
package app.autopay.manage;

import app.model11.Session;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/** Combined title and model. */
public final class TitledModel extends BaseItem {

    public final String title;
    public final Session model;

    public TitledModel(final Session model, final String title) {
        super();

        int seed = PcgRandom.getInt();
        // (seed | ~K) & (~seed | K), with K = ~-15598, is the complement of seed XOR K, kept as a
        // short.
        short mask = (short) ((seed | 0xffffc312) & (~seed | ~-15598));
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            int offset = mask ^ i;
            // (offset & c) + (offset | c) is offset + c, so each code point rises by mask XOR i;
            // mask 6 at index 3 adds 5.
            codes[i] = codec.fromValue((offset & charValue) + (offset | charValue));
            // Advances i by one, because (i & 1) + (i | 1) is i + 1.
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(title, new String(codes, 0, i));
        this.title = title;
        this.model = model;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TitledModel)) {
            return false;
        }

        final TitledModel that = (TitledModel) other;
        if (!Objects2.areEqual(this.title, that.title)) {
            return false;
        }

        if (!Objects2.areEqual(this.model, that.model)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * title hash + model hash, matching the two fields that equals compares.
        int result = this.title.hashCode();
        result = 31 * result + this.model.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed = SeedSourceF.getSeed();
        short mask = (short) ((seed | 0xffffafdb) & (~seed | ~-20517));
        // Decode the masked text into code points.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charValue = codec.toValue(ch);
            // Here the offset is mask + i rather than mask XOR i, so each prefix code point rises
            // by mask + i.
            int offset = (mask & i) + (mask | i);
            codes[i] = codec.fromValue((offset & charValue) + (offset | charValue));
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.title)
                .append(LibraryLocator.decode("", (short) (SlotStore.getSeed() ^ 0xffffe941))).append(this.model);
        int seed2 = MersenneRandom.nextInt();
        short mask2 = (short) ((seed2 | 0xffffb091) & (~seed2 | ~-20335));
        int seed3 = MersenneRandom.nextInt();
        short step = (short) ((seed3 | 0xfffff1e7) & (~seed3 | ~-3609));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // XOR binds looser than *, so the subtraction is (j * step) ^ mask2; with step 3 and
            // mask2 1, index 2 subtracts 7.
            codes2[j] = codec.fromValue(codec.toValue(ch) - (j * step ^ mask2));
            j++;
        }
        return builder.append(new String(codes2, 0, j)).toString();
    }
}
