/*
 * Value object holding a list of entries together with a start and an end time in milliseconds.
 * equals, hashCode and toString all use the same three fields. The constructor rejects a null list
 * before calling the ColorBase constructor. toString surrounds each field with labels decoded by
 * several decoders, with keys drawn from seed sources on each call.
 */
package app.checkout2;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.LabelDecoder;
import codec.NumberSource;
import codec.PairDecoder;
import codec.SeedSource;
import codec.ShiftDecoder;
import app.reflect2.SlotStore;
import codec.TextDecoder;
import collection.ItemList;
import color.ColorBase;
import app.compose.screens.StringTables;
import util.Checks;

public final class EntryWindow extends ColorBase {
    public final List entries;
    public final long startMillis;
    public final long endMillis;

    /**
     * Only the list is null-checked. The two times are stored as given, with no check that start
     * precedes end.
     */
    public EntryWindow(ItemList entries, long startMillis, long endMillis) {
        int seed = NumberSource.nextInt();
        Checks.checkNotNullParameter(entries, LabelDecoder.decode("", (short) (~-7297 & seed | ~seed & ~0x1c80)));
        super();
        this.entries = entries;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntryWindow)) return false;
        EntryWindow that = (EntryWindow)other;
        // The list is compared by content through Checks.equal, and the two times by exact value.
        if (!Checks.equal(this.entries, that.entries)) return false;
        if (this.startMillis != that.startMillis) return false;
        return this.endMillis == that.endMillis;
    }

    @Override
    public final int hashCode() {
        // The list hash is scaled by 31 first. StringTables.addLongHash then folds in the start
        // time, and the end time's Long.hashCode is added last, so swapping the two times
        // generally changes the hash.
        int result = this.entries.hashCode() * 31;
        result = StringTables.addLongHash(this.startMillis, result, 31);
        return Long.hashCode(this.endMillis) + result;
    }

    @Override
    public final String toString() {
        int firstSeed = SlotStore.getIntHashSeed();
        short firstKey = (short) (~-16984 & firstSeed | ~firstSeed & ~0x4257);
        int secondSeed = SlotStore.getIntHashSeed();
        short secondKey = (short) (~-16149 & secondSeed | ~secondSeed & ~0x3f14);
        // PairDecoder receives two independently seeded keys, and its result becomes the opening
        // text before the entries.
        StringBuilder builder = new StringBuilder(PairDecoder.decode("", firstKey, secondKey)).append(this.entries);
        int shiftSeed = NumberSource.nextInt();
        // The chained appends fix the layout: a label, the start time, another label, then the end
        // time.
        builder.append(ShiftDecoder.decode("", (short) (~-26505 & shiftSeed | ~shiftSeed & ~0x6788)))
                .append(this.startMillis)
                .append(TextDecoder.decode("", (short) (KeySource.nextInt() ^ 0xffffe698)))
                .append(this.endMillis);
        // Obfuscated suffix, decoded character by character
        short key = (short) (SeedSource.getSeedValue() ^ 0xffffd919);
        // The offset is drawn from a second seed value, taken after the one used for the key.
        int offsetSeed = SeedSource.getSeedValue();
        short offset = (short) (~-6305 & offsetSeed | ~offsetSeed & ~0x18a0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key plus the position is subtracted first, then the offset is added. Example:
            // code 20, key 3, index 2 and offset 1 give 20 - 5 + 1 = 16.
            int shifted = codec.codeOf(codePoint) - (key + index);
            codes[index] = codec.charOf(shifted + offset);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
