/*
 * Implements one Iterator over two kinds of source chosen by the constructor. The first is a map
 * whose entries link each key to the next; the second is a sequence object whose c gives the first
 * element and whose b computes each later element from the one before. For a map, nextValue holds
 * the key to return next and index counts the keys already returned. For a sequence, index is a
 * state flag: −2 before the first element, −1 after one has been handed out, 1 when one is ready,
 * and 0 at the end. Removal is rejected for both kinds.
 */
package app.collections3;

import app.flow2.i_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import app.util3.k_2;

/**
 * Kind 0 walks the linked keys of a map; kind 1 walks a generated sequence.
 */
public final class MapIterator implements Iterator, pa0.a_2 {
    public final int kind;

    public final Object source;
    public int index;
    public Object nextValue;

    public MapIterator(i_2 sequence) {
        kind = 1;
        this.source = sequence;
        // Makes the first advance take its element from the sequence's c supplier rather than
        // stepping from a previous value.
        index = -2;
    }

    public MapIterator(Object mapEntries, r0.c_2 map) {
        kind = 0;
        short keyId = (short) (SlotStore.getIntHashSeed() ^ 0xffff8bc8);
        int seed = SlotStore.getIntHashSeed();
        short tag = (short) ((seed | 0xffffb4bc) & (~seed | ~-19268));

        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(codec.measure(code) - (keyId + index) - tag);
            index += 1;
        }
        k_2.v0(map, new String(codes, 0, index));

        // The first key to return; each next call replaces it with the following key read from the
        // map entry.
        this.nextValue = mapEntries;
        this.source = map;
    }

    // Computes the next element of the sequence; index becomes 1 if one exists, else 0.
    public final void advance() {
        int i = this.index;
        i_2 seq = (i_2) this.source;

        Object v;
        // Only the first call uses the initial supplier; every later call computes the successor
        // from the element returned last.
        if (i == -2) {
            v = ((oa0.a_2) seq.c).invoke();
        } else {
            oa0.k_2 step = seq.b;
            Object next = this.nextValue;
            k_2.s0(next);
            v = step.invoke(next);
        }
        this.nextValue = v;
        // A null result ends the sequence, so the sequence can never yield null as an element.
        this.index = v == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // index counts keys already returned, so a three-entry map stops after three keys.
                return this.index < ((Map)this.source).size();
            default:
                // A negative index means no element is cached yet. Once index is 0 or 1, repeated
                // hasNext calls compute nothing more.
                if (this.index < 0) {
                    this.advance();
                }
                return this.index == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object key = this.nextValue;
                int idx = this.index;
                // (idx & 1) + (idx | 1) equals idx + 1; for idx 2 it is 0 + 3 = 3.
                this.index = (idx & 1) + (idx | 1);

                Object entryVal = ((Map)this.source).get(key);
                // A key with no entry means the map changed during iteration, so the error names
                // that key.
                if (entryVal == null) {
                    int seed;
                    throw new ConcurrentModificationException(new StringBuilder(StringDecoder.decode("",
                            (short) (SeedProvider.getSeedInt() ^ 0x4444))).append(key)
                            .append(TextDecoder.decode("",
                            (short) (((seed = RandomSource.nextInt2()) | 0xffffdea5) & (~seed | ~-8539)))).toString());
                }

                // The entry's b field holds the following key, which the next call returns.
                this.nextValue = ((s0.a_2)entryVal).b;
                return key;
            default:
                if (this.index < 0) {
                    this.advance();
                }
                // 0 means advance found no further element.
                if (this.index == 0) {
                    throw new NoSuchElementException();
                }

                Object result = this.nextValue;
                short keyId = (short) (SeedSourceF.getSeed() ^ 0xffff8b60);

                int[] codes = new int[""
                        .length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    codes[index] = codec.transform(codec.measure(code) - ((keyId & keyId) + (keyId | keyId) + keyId + index));
                    index += 1;
                }
                k_2.t0(result, new String(codes, 0, index));

                // Setting −1 makes the next hasNext or next call compute the successor from the
                // element just returned.
                this.index = -1;
                return result;
        }
    }

    @Override
    public final void remove() {
        int kindTag = this.kind;

        int seed = PcgRandom.getInt();
        short keyId = (short) (0x537e & seed | ~seed & ~0x537e);

        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int delta = (keyId & index) + (keyId | index);
            int rotate = measured;
            while (rotate != 0) {
                int value = delta ^ rotate;
                rotate = (delta & rotate) << 1;
                delta = value;
            }
            codes[index] = codec.transform(delta);
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);

        // Both kinds throw the same UnsupportedOperationException with the same message.
        switch (kindTag) {
            case 0:
                throw new UnsupportedOperationException(message);
            default:
                throw new UnsupportedOperationException(message);
        }
    }
}
