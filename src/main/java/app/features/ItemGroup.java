/*
 * Immutable value that pairs a title with a list, compares both fields, hashes them with the
 * 31-based scheme and prints labelled text around them. equals, hashCode and toString read items
 * first and title second. hashCode maps a null field to 0.
 */
package app.features;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

/**
 * A titled list of items.
 */
public final class ItemGroup {
    /**
     * Stored as given, without a copy, so later changes to the caller's list show up in equals,
     * hashCode and toString.
     */
    public final List items;
    public final String title;

    public ItemGroup(String title, List items) {
        this.items = items;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips both field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this step.
        if ((obj instanceof ItemGroup) == false) {
            return false;
        }
        ItemGroup list = (ItemGroup) obj;
        if (Objects2.equalValues(this.items, list.items) == false) {
            return false;
        }
        if (Objects2.equalValues(title, list.title) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Worked example: items hashing to 5 and title to 7 gives 31 * (31 * 0 + 5) + 7 = 162, and
        // a null field adds 0 at its step.
        result = 31 * result + ((items == null) ? 0 : items.hashCode());
        result = 31 * result + ((title == null) ? 0 : title.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Text is appended in a fixed order: a label, items, a second label, title, and then the
        // closing text built below.
        sb.append(ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.nextValue() ^ -7775), (short) (SeedSourceD.nextValue() ^ -15626))).append(items);
        sb.append(AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ -12547))).append(title);

        // Decodes the closing text.
        short key = (short) (SeedProvider.getSeedInt() ^ 19740);
        short offset = (short) (SeedProvider.getSeedInt() ^ 30397);
        // codes is sized by the source length, and count records how many slots were filled, so
        // only that prefix becomes the closing string.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character becomes a number through its codec, drops by key plus its position
            // plus offset, and is mapped back. For example, position 2 drops by key + 2 + offset.
            codes[count] = codec.fromValue(codec.toValue(ch) - (key + count) - offset);
            count++;
        }
        sb.append(new String(codes, 0, count));
        return sb.toString();
    }
}
