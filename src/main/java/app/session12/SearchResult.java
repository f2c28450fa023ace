/*
 * Holds a list of items, a sort anchor and a Direction, and is compared and hashed on all three.
 * toString joins four decoded label segments with the three fields. Each segment comes from a
 * per-character loop that shifts code points by an offset built from seed values and the
 * character's position.
 */
package app.session12;

import app.clause.Anchor2;
import app.clause.SortAnchor;
import app.common.DataClassSupport;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class SearchResult {
    public final List items;
    /**
     * Declared as Anchor2 while the constructor takes a SortAnchor, so SortAnchor must be
     * assignable to Anchor2.
     */
    public final Anchor2 sorter;
    public final Direction direction;

    public SearchResult(ArrayList items, SortAnchor sorter, Direction direction) {
        this.items = items;
        this.sorter = sorter;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResult)) {
            return false;
        }
        SearchResult result = (SearchResult) o;
        // direction is compared with !=, so it matches only when both refer to the same object.
        if (!Objects2.areEqual((Object) this.items, (Object) result.items) || !Objects2.areEqual((Object) this.sorter, (Object) result.sorter) || this.direction != result.direction) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // items and direction are dereferenced directly and must be non-null. sorter goes through
        // DataClassSupport.hashStep with the running value and multiplier 31, and direction's hash
        // is added last with no further multiply.
        int hashCode = this.items.hashCode() * 31;
        int combined = DataClassSupport.hashStep(this.sorter, hashCode, 31);
        return this.direction.hashCode() + combined;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        short key1 = (short) ((seed | 0xffffbfde) & (~seed | ~-16418));
        // key1 is seed ^ constant, since (s | k) & (~s | ~k) is s ^ k. step1 is a second
        // SeedSourceF value XORed with a constant. Both are cut to 16 bits.
        short step1 = (short) (SeedSourceF.nextSeed() ^ 0xffffca59);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forCode(code);
            int mixed = index1 * step1;
            // offset is key1 XOR (index1 * step1) and is added to the code point. For example,
            // key1 5, step1 3 and index 2 give 5 ^ 6 = 3.
            int offset = ~key1 & mixed | ~mixed & key1;
            chars1[index1] = codec.encode(codec.decode(code) + offset);
            index1++;
        }
        String str = new String(chars1, 0, index1);
        StringBuilder builder = new StringBuilder(str).append(this.items);

        int seed1 = MersenneRandom.nextInt();
        short key2 = (short) ((seed1 | 0xffff81f5) & (~seed1 | ~-32267));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point rises by three times key2 plus its index. For example, key2 2 at
            // index 4 adds 10.
            int tripled = key2 + key2 + key2;
            chars2[index2] = codec.encode(tripled + index2 + codec.decode(code));
            index2++;
        }
        builder.append(new String(chars2, 0, index2)).append(this.sorter);

        int seed2 = SeedProvider.getSeedInt();
        short key3 = (short) ((seed2 | 0xfffffdf6) & (~seed2 | ~-522));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.forCode(code);
            short mask = ShortTable.table[index3 % ShortTable.table.length];
            int offset = key3 + key3 + index3;
            // The amount added is the ShortTable entry at index3 modulo the table length, XORed
            // with twice key3 plus index3.
            int mixed = ~offset & mask | ~mask & offset;
            chars3[index3] = codec.encode(mixed + codec.decode(code));
            index3++;
        }
        builder.append(new String(chars3, 0, index3)).append(this.direction);

        int seed3 = SeedSourceF.nextSeed();
        // key4 and key5 each come from their own SeedSourceF call through the same (s | k) & (~s |
        // ~k) form, which is s ^ k.
        short key4 = (short) ((seed3 | 0xffff98ee) & (~seed3 | ~-26386));
        int seed4 = SeedSourceF.nextSeed();
        short key5 = (short) ((seed4 | 0xffff9bbf) & (~seed4 | ~-25665));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.next();
            CharCodec codec = CharCodec.forCode(code);
            int offset = key4 + index4;
            // Each code point gains key4 + index4 + key5. For example, key4 1 and key5 2 at index
            // 3 add 6.
            chars4[index4] = codec.encode(offset + codec.decode(code) + key5);
            index4++;
        }
        return builder.append(new String(chars4, 0, index4)).toString();
    }
}
