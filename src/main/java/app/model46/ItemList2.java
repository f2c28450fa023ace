/*
 * Wraps a single List of values with value semantics based only on that list. toString starts a
 * builder with an opening text, then passes the builder, the list and a computed closing text to
 * StringTables.appendValueAndSuffix and returns its result.
 */
package app.model46;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class ItemList2 {

    public final java.util.List values;

    public ItemList2(
            java.util.List values
    ) {
        this.values = values;
    }

    @Override
    public final boolean equals(final Object __other) {
        if (this == __other) {
            return true;
        }

        if (!(__other instanceof ItemList2)) {
            return false;
        }

        final ItemList2 other$ = (ItemList2) __other;

        if (!app.util3.Objects2.areEqual(this.values, other$.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int $result$ = 0;
        // A null list hashes to 0; otherwise the list's own hashCode is used, so an empty list
        // gives 1.
        int v = ($result$ * 31) + (this.values == null ? 0 : this.values.hashCode());
        return v;
    }

    @Override
    public final String toString() {
        int seed;
        // The opening text's keys are ~(seed ^ 0x38d0) and a second RandomSource.nextInt() ^
        // 0xffffcbed.
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short) (~-14545 & (seed = RandomSource.nextInt()) | ~seed & ~0x38d0),
                (short) (RandomSource.nextInt() ^ 0xffffcbed)));
        List values = this.values;
        int seed1 = SlotStore.getIntHashSeed();
        // key equals ~(seed1 ^ 0x7a0) and step equals ~(seed2 ^ 0x5c79); each comes from its own
        // getIntHashSeed call.
        short key = (short) (~-1953 & seed1 | ~seed1 & ~0x7a0);
        int seed2 = SlotStore.getIntHashSeed();
        short step = (short) (~-23674 & seed2 | ~seed2 & ~0x5c79);
        // Decodes the closing text.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Multiplication binds before ^, so each position adds (index * step) ^ key; at index
            // 0 this is just key.
            chars[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
            index++;
        }
        return StringTables.appendValueAndSuffix(builder, values, new String(chars, 0, index));
    }
}
