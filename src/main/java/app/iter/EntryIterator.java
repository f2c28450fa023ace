/*
 * Walks a HashStorage by position and serves as its own Map.Entry. next returns this same object,
 * and the entry methods read the key and value at the current index through map.j and map.m. The
 * canRemove flag guards the entry accessors: next sets it, remove clears it, and an accessor
 * called while it is false throws IllegalStateException. remove deletes through map.l and then
 * moves index and expectedSize back one, so the following call to next lands on the same position
 * again.
 */
package app.iter;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

/**
 * Iterator over {@code (key, value)} pairs that is itself the current {@link Map.Entry}.
 */
public final class EntryIterator implements Iterator, Map.Entry {

    /** {@code true} after {@link #next()} until {@link #remove()} is called. */
    public boolean canRemove;

    public final HashStorage map;

    /** Index of the last entry to visit. */
    public int expectedSize;

    /** Index of the current entry, the one {@link #remove()} will target. */
    public int index;

    public EntryIterator(HashStorage map) {
        this.map = map;
        // With d = 3 entries the last index is 2. index starts at -1, so the first next moves to 0
        // and the third leaves index at 2, where hasNext turns false.
        this.expectedSize = map.d - 1;
        this.index = -1;
    }

    /** Compare this iterator's current entry with another entry. */
    @Override
    public final boolean equals(Object obj) {
        // Comparing needs a current entry. Before next, or after remove, this throws.
        if (!this.canRemove) {
            int seed = PcgRandom.getInt();
            throw new IllegalStateException(NetProbe.decodeText("",
                    (short) ((seed | 0xffffbb76) & (~seed | ~-17546))));
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object keyAtIndex = this.map.j(this.index);
        // Null-safe key test: the keys match if they are the same reference, or if the given key
        // is non-null and equals the stored key.
        if (key != keyAtIndex && (key == null || !key.equals(keyAtIndex))) {
            return false;
        }
        Object value = entry.getValue();
        Object valueAtIndex = this.map.m(this.index);
        if (value != valueAtIndex && (value == null || !value.equals(valueAtIndex))) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (!this.canRemove) {
            int seed = SeedSourceD.seed();
            throw new IllegalStateException(ProbeUtil.decodeString("",
                    (short) (~-18410 & seed | ~seed & ~0x47e9)));
        }
        return this.map.j(this.index);
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.canRemove) {
            return this.map.m(this.index);
        }
        short s = (short) (RandomSource2.seed() ^ 0xffffafed);
        int seed = RandomSource2.seed();
        short s1 = (short) (~-8923 & seed | ~seed & ~0x22da);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (s + i) + s1);
            i++;
        }
        throw new IllegalStateException(new String(codes, 0, i));
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // This is a strict comparison against the last index. When index is 2 and expectedSize is
        // 2, iteration ends.
        return this.index < this.expectedSize;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (this.canRemove) {
            HashStorage map = this.map;
            int i = this.index;
            Object keyAtIndex = map.j(i);
            Object valueAtIndex = map.m(i);
            // Follows the Map.Entry hash rule: the key hash XORed with the value hash, where null
            // counts as 0. Hashes 6 and 3 give 5.
            return (keyAtIndex == null ? 0 : keyAtIndex.hashCode()) ^ (valueAtIndex == null ? 0 : valueAtIndex.hashCode());
        }
        int seed = MersenneRandom.seed();
        short s = (short) (~-17620 & seed | ~seed & ~0x44d3);
        int seed2 = MersenneRandom.seed();
        short s1 = (short) (~-874 & seed2 | ~seed2 & ~0x369);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) + (s + i) - s1);
            i++;
        }
        throw new IllegalStateException(new String(codes, 0, i));
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        this.canRemove = true;
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.map.l(this.index);
        // Moving index back makes the next call to next revisit this position. Lowering
        // expectedSize keeps the end bound in step with the map after the deletion.
        this.index--;
        this.expectedSize--;
        this.canRemove = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (!this.canRemove) {
            int seed = RandomSource2.seed();
            short s = (short) (~-28474 & seed | ~seed & ~0x6f39);
            int seed2 = RandomSource2.seed();
            short s1 = (short) (~-24667 & seed2 | ~seed2 & ~0x605a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                short key = ShortTable.VALUES[i % ShortTable.VALUES.length];
                int mask = s + s + i * s1;
                codes[i] = codec.fromCode((key ^ mask) + codec.toCode(ch));
                i++;
            }
            throw new IllegalStateException(new String(codes, 0, i));
        }
        HashStorage map = this.map;
        // The value for index i is stored at slot 2*i+1 of map.c, so index 2 writes slot 5. The
        // value that was there before is returned.
        int i = (this.index << 1) + 1;
        Object previous = map.c[i];
        map.c[i] = obj;
        return previous;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(getKey());
        int seed = RandomSource2.seed();
        short s = (short) ((seed | 0xffffb8f6) & (~seed | ~-18186));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (s + i));
            i++;
        }
        // Output is the key, then a decoded separator, then the value. Both getters throw when
        // there is no current entry.
        return builder.append(new String(codes, 0, i)).append(getValue()).toString();
    }
}
