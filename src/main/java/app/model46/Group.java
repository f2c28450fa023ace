/*
 * Pairs a list of entries with an ItemRecord header and gives the pair value semantics. equals and
 * hashCode use both fields, and toString writes a computed label before each field and a closing
 * text after the header.
 */
package app.model46;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class Group {

    public final java.util.List entries;

    public final ItemRecord header;

    /**
     * Takes an ArrayList but stores it as a List, keeping the caller's list rather than a copy.
     */
    public Group(
            java.util.ArrayList entries,
            ItemRecord header
    ) {
        this.entries = entries;
        this.header = header;
    }

    @Override
    public final boolean equals(final Object __other) {
        if (this == __other) {
            return true;
        }

        if (!(__other instanceof Group)) {
            return false;
        }

        final Group other$ = (Group) __other;

        if (!app.util3.Objects2.areEqual(this.entries, other$.entries)) {
            return false;
        }

        if (!app.util3.Objects2.areEqual(this.header, other$.header)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int $result$ = 0;
        // entries is dereferenced without a null check, so it must be non-null here. For example,
        // an empty list (hash 1) with a null header gives 1*31 + 0 = 31.
        int v = ($result$ * 31) + this.entries.hashCode();
        v = (v * 31) + (this.header == null ? 0 : this.header.hashCode());
        return v;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The first key equals ~(seed ^ 0x230b) and the second equals seed1 ^ 0xffff80df; each
        // comes from its own getIntHashSeed call.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeWithKeys("",
                (short) (~-8972 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x230b),
                (short) (((seed1 = SlotStore.getIntHashSeed()) | 0xffff80df) & (~seed1 | ~-32545))))
                .append(this.entries);

        // Decodes the label written before the header.
        short key = (short) (SeedSourceF.getHash() ^ 0xffffd0ef);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key + index from each code point's codec value.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index++;
        }
        builder.append(new String(chars, 0, index)).append(this.header);

        int seed2 = SeedSourceD.getValue();
        // The closing text's first key equals seed2 ^ 0xffffcee0, and its second key is another
        // getValue() result XORed with 0xffffec58.
        return builder.append(ByteCodec.decode("", (short) ((seed2 | 0xffffcee0) & (~seed2 | ~-12576)),
                (short) (SeedSourceD.getValue() ^ 0xffffec58))).toString();
    }
}
