/*
 * Immutable text entry made of a title, a count and a subtitle, exposed to TextEntryBase through
 * getText as the title. The constructor checks title and subtitle with
 * Objects2.checkNotNullParameter before storing any field, and builds each check message by
 * shifting the characters of a source string. equals and hashCode cover all three fields in order.
 * toString appends title, count and subtitle between keyed texts, and the last two texts are built
 * with per-index shifts.
 */
package app.state;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class TitledKey extends TextEntryBase {
    public final String title;
    public final int count;
    public final String subtitle;

    public TitledKey(String title, int count, String subtitle) {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffe9ea);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point drops by key ^ index. For example, key 5 at index 2 subtracts 7.
            decoded[index] = codec.transform(codec.measure(code) - (key ^ index));
            index++;
        }
        // Title is checked first, before the subtitle message is built, and all fields are
        // assigned only after both checks.
        Objects2.checkNotNullParameter(title, new String(decoded, 0, index));
        int seed = RandomSource.nextInt2();
        short key2 = (short) (~-9477 & seed | ~seed & ~0x2504);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measure = codec.measure(code);
            int mixed = (key2 | index2) & (~key2 | ~index2);
            // mixed is key2 ^ index2, and (mixed & measure) + (mixed | measure) is their sum, so
            // this loop adds where the first loop subtracts.
            decoded2[index2] = codec.transform((mixed & measure) + (mixed | measure));
            index2++;
        }
        Objects2.checkNotNullParameter(subtitle, new String(decoded2, 0, index2));
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
    }

    @Override
    public final String getText() {
        // The title alone serves as the entry's text; count and subtitle are not part of it.
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitledKey)) {
            return false;
        }
        TitledKey that = (TitledKey) other;
        if (!Objects2.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.count != that.count) {
            return false;
        }
        return Objects2.areEqual(this.subtitle, that.subtitle);
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        // hashCode dereferences title and subtitle, which the constructor has checked. count is
        // folded in through StringTables.addIntHash with multiplier 31.
        int hash = StringTables.addIntHash(this.count, result, 31);
        return this.subtitle.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
                (short) ((seed | 0x26a) & (~seed | ~618)))).append(this.title);
        int seed2 = RandomSource2.nextInt();
        StringBuilder builder2 = builder.append(LibraryLocator.decryptString("",
                (short) (~-13044 & seed2 | ~seed2 & ~0x32f3))).append(this.count);
        int seed3 = PcgRandom.getInt();
        // key is ~(seed3 ^ 0x7f1e) by the XNOR identity, and step scales the index in the loop
        // below.
        short key = (short) (~-32543 & seed3 | ~seed3 & ~0x7f1e);
        short step = (short) (PcgRandom.getInt() ^ 0xffffd2d7);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measure = codec.measure(code);
            int offset = index * step;
            // This subtracts key ^ (index*step). For example, step 2 at index 3 gives offset 6, so
            // 6 ^ key is removed.
            decoded[index] = codec.transform(measure - (~key & offset | ~offset & key));
            index++;
        }
        StringBuilder builder3 = builder2.append(new String(decoded, 0, index));
        String subtitle = this.subtitle;
        short key2 = (short) (RandomSource2.nextInt() ^ 0xffffbf0a);
        short step2 = (short) (RandomSource2.nextInt() ^ 0xffffc219);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measure = codec.measure(code);
            // The mask cycles through ShortTable.table by index2 modulo its length, so index 5 in
            // a four-entry table reads entry 1. The modulo throws ArithmeticException on an empty
            // table as soon as a character is processed.
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            int offset = index2 * step2;
            int shifted = (offset & key2) + (offset | key2);
            // shifted is offset + key2, and the code point drops by shifted ^ mask. For example,
            // index2 3, step2 2 and key2 1 give 7 ^ mask.
            decoded2[index2] = codec.transform(measure - (~shifted & mask | ~mask & shifted));
            index2++;
        }
        // The builder, the subtitle and the final suffix go to a helper that returns the finished
        // string.
        return androidx.activity.b_2.n(builder3, subtitle, new String(decoded2, 0, index2));
    }
}
