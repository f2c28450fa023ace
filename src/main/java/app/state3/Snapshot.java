/*
 * Pairs a timestamp with an item list in final fields, with value equality, hashing and a string
 * form. The string form places decoded labels around the timestamp and the items.
 */
package app.state3;

import java.util.List;

import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortCodec;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Snapshot {
    public final long timestamp;
    public final List items;

    public Snapshot(List items, long timestamp) {
        this.timestamp = timestamp;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Snapshot)) return false;
        Snapshot that = (Snapshot) other;
        // The cheap timestamp comparison runs first, so the lists are compared only when the
        // timestamps match.
        if (this.timestamp != that.timestamp) return false;
        return Objects2.valuesEqual(items, that.items);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(timestamp);
        // For example, timestamp 5 gives Long.hashCode 5, so the result is 155 plus the list hash.
        // Timestamp 0 leaves just the list hash.
        return result * 31 + items.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The first label's two keys come from two consecutive seed reads; the inline assignment
        // makes the second read happen after the first.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("", (short) (SeedSourceD.nextSeed() ^ 0xffff8e21), (short) (((seed = SeedSourceD.nextSeed()) | 0xffffd7de) & (~seed | ~-10274))))
            .append(timestamp);
        int seed1 = SlotStore.getHashSeed();
        return builder
            .append(FileUtils2.decodeString("", (short) (~-7149 & seed1 | ~seed1 & ~0x1bec)))
            .append(items)
            .append(ShortCodec.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb4e9)))
            .toString();
    }
}
