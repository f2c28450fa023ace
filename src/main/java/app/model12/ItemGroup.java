/*
 * Pairs a KeyValue owner with a list of items and compares both fields for equality. The hash is
 * the owner's hash (0 when owner is null) times 31, plus the hash of the list. toString places the
 * owner and the items between fragments decoded with keys drawn from SeedSourceF, MersenneRandom
 * and PcgRandom.
 */
package app.model12;

import app.model15.KeyValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {
    public final KeyValue owner;
    public final List items;

    /**
     * The parameter is an ArrayList, but the field is typed as List. The list is stored as given,
     * not copied, so later changes through the caller's reference show up in equals, hashCode and
     * toString.
     */
    public ItemGroup(KeyValue owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemGroup)) return false;
        ItemGroup other = (ItemGroup) obj;
        if (!Objects2.equal(this.owner, other.owner)) return false;
        if (!Objects2.equal(this.items, other.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // owner may be null here, but items is dereferenced and must be non-null.
        return (((owner == null ? 0 : owner.hashCode()) * 31) + items.hashCode());
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        // The form ~c & seed | ~seed & ~d combines each SeedSourceF draw with a constant to give a
        // 16-bit key.
        short key = (short) (~-10003 & seed | ~seed & ~0x2712);
        int seed2 = SeedSourceF.nextSeed();
        short key2 = (short) (~-9151 & seed2 | ~seed2 & ~0x23be);
        // Decode the embedded strings one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is shifted down by (key + index) and by key2.
            codes[i] = codec.transform(codec.measure(ch) - (key + i) - key2);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i)).append(owner);
        int seed3 = MersenneRandom.nextInt();
        short key3 = (short) ((seed3 | 0xffff9e0a) & (~seed3 | ~-25078));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The shift here is three times key3 plus the index. For example, with key3 = 1 at j =
            // 2, the code loses 5.
            codes2[j] = codec.transform(codec.measure(ch) - (key3 + key3 + key3 + j));
            j++;
        }
        sb.append(new String(codes2, 0, j));
        sb.append(items);
        int seed4 = PcgRandom.getInt();
        // The closing fragment comes from ReflectiveUtils.decodeString with a key from PcgRandom.
        sb.append(ReflectiveUtils.decodeString("\n", (short) ((seed4 | 0xffffcb5d) & (~seed4 | ~-13475))));
        return sb.toString();
    }
}
