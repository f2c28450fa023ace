/*
 * A ListIterator with two modes fixed by the constructor that runs. List mode walks a BackedList
 * window of length elements starting at offset, checks modCount before each access and supports
 * add, remove and set. Tab mode walks a bounded range of a Tab's elements, and its add, remove and
 * set always throw UnsupportedOperationException. In list mode, remove and set need a preceding
 * next or previous. Each mutation clears lastReturned to -1 and resyncs the saved modCount so the
 * iterator's own changes pass the check.
 */
package app.tree;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.ErrorDecoder;
import cipher.HintDecoder;
import cipher.KeySource;
import cipher.MaskSource;
import cipher.OffsetSource;
import cipher.PadSource;
import cipher.SaltSource;
import collections.MutableCollectionBase;
import lists.BackedList;
import app.geometry2.ModifierNodeBase;

// With $id 0 the iterator is read-only over a Tab, and lastReturned and
// expectedModCount2 hold the start and end bounds.
public final class NodeListIterator implements ListIterator, MutableCollectionBase {
    /**
     * 0 selects Tab mode and 1 selects list mode. It is set only by the constructors.
     */
    public int $id;
    public int cursor;
    /**
     * In list mode this holds the modCount seen at the last sync.
     */
    public int expectedModCount2;
    /**
     * In list mode this is the index last returned, or -1 when there is nothing to remove or set.
     */
    public int lastReturned;
    public final Object list;

    public NodeListIterator(BackedList list, int cursor) {
        this.$id = 1;
        this.list = list;
        this.cursor = cursor;
        this.lastReturned = -1;
        this.expectedModCount2 = BackedList.modCountOf(list);
    }

    /**
     * Fails fast when the list changed by any means other than this iterator's own add or remove.
     */
    public final void checkModCount() {
        if (BackedList.modCountOf((BackedList) this.list) != this.expectedModCount2) {
            throw new ConcurrentModificationException();
        }
    }

    public final void add(Object obj) {
        switch (this.$id) {
            case 0: {
                int seed = SaltSource.value();
                short base = (short) (~-24980 & seed | ~seed & ~0x6193);
                short step = (short) (SaltSource.value() ^ 0xffff8ded);
                int[] codes = new int[""
                        .length()];
                CharCursor chars = new CharCursor("");
                int i = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    // key is i * step XOR base, and (key & decoded) + (key | decoded) adds key to
                    // the decoded character.
                    int key = i * step ^ base;
                    codes[i] = codec.encode((key & decoded) + (key | decoded));
                    i = (i & 1) + (i | 1);
                }
                String message = new String(codes, 0, i);
                throw new UnsupportedOperationException(message);
            }
            default: {
                checkModCount();
                BackedList backing = (BackedList) this.list;
                // The element is inserted at cursor and cursor moves past it, so a following next
                // returns the element after the inserted one.
                backing.add(this.cursor++, obj);
                this.lastReturned = -1;
                // Resyncing here keeps the iterator's own insert from tripping checkModCount.
                this.expectedModCount2 = BackedList.modCountOf(backing);
                return;
            }
        }
    }

    public final boolean hasNext() {
        int id = this.$id;
        boolean result = false;
        switch (id) {
            case 0:
                return this.cursor < this.expectedModCount2 ? true : result;
            default:
                // The bound is the view length, not the size of the backing array.
                return this.cursor < ((BackedList) this.list).length ? true : result;
        }
    }

    public final boolean hasPrevious() {
        int id = this.$id;
        boolean result = false;
        switch (id) {
            case 0:
                return this.cursor > this.lastReturned ? true : result;
            default:
                return this.cursor > 0 ? true : result;
        }
    }

    public final Object next() {
        Object list = this.list;
        switch (this.$id) {
            case 0: {
                // Tab mode has no bound check here, so callers are expected to test hasNext first.
                Object[] elements = ((Tab) list).elements;
                int index = this.cursor;
                int step = 1;
                int sum = index;
                // Adds step to sum by carries, so cursor advances to index + 1: index 4 gives 5.
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                this.cursor = sum;
                // The element at the old index is returned, cast to ModifierNodeBase.
                Object obj = elements[index];
                return (ModifierNodeBase) obj;
            }
            default: {
                checkModCount();
                int index = this.cursor;
                BackedList backing = (BackedList) list;
                // The bound is checked after checkModCount, so a concurrent change is reported
                // before exhaustion.
                if (index >= backing.length) {
                    throw new NoSuchElementException();
                }
                this.cursor = (index & 1) + (1 | index);
                this.lastReturned = index;
                // The view starts at offset in the shared array: offset 10 and index 2 read
                // elements[12].
                return backing.elements[backing.offset + index];
            }
        }
    }

    public final int nextIndex() {
        switch (this.$id) {
            case 0:
                // Indices are relative to the start bound: cursor 7 with start 5 gives 2.
                return this.cursor - this.lastReturned;
            default:
                return this.cursor;
        }
    }

    public final Object previous() {
        Object list = this.list;
        switch (this.$id) {
            case 0: {
                Object[] elements = ((Tab) list).elements;
                int index = this.cursor;
                // Adding -1 by carries decrements, so cursor 3 becomes 2, which is both the new
                // cursor and the element read.
                int step = -1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
                this.cursor = index;
                Object obj = elements[index];
                return (ModifierNodeBase) obj;
            }
            default: {
                checkModCount();
                int index = this.cursor;
                if (index <= 0) {
                    throw new NoSuchElementException();
                }
                // (index & ~0) + (index | 0xffffffff) is index - 1, so cursor 3 gives 2.
                int previous = (index & ~0) + (index | 0xffffffff);
                this.cursor = previous;
                this.lastReturned = previous;
                BackedList backing = (BackedList) list;
                Object[] elements = backing.elements;
                int position = backing.offset;
                // offset and previous are added by carries: offset 10 and previous 2 read
                // elements[12].
                while (previous != 0) {
                    int partial = position ^ previous;
                    previous = (position & previous) << 1;
                    position = partial;
                }
                return elements[position];
            }
        }
    }

    public final int previousIndex() {
        switch (this.$id) {
            case 0: {
                // The relative next index minus one: cursor 7 with start 5 gives 1.
                int index = this.cursor - this.lastReturned;
                int step = -1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
                return index;
            }
            default: {
                int index = this.cursor;
                return (index & ~0) + (index | 0xffffffff);
            }
        }
    }

    public final void remove() {
        switch (this.$id) {
            case 0: {
                int seed = KeySource.value();
                String message = ErrorDecoder.decode("",
                        (short) ((seed | 0xffffe739) & (~seed | ~-6343)));
                throw new UnsupportedOperationException(message);
            }
            default: {
                checkModCount();
                int last = this.lastReturned;
                // remove needs a next or previous with no add or remove since, otherwise it throws
                // IllegalStateException.
                if (last != -1) {
                    BackedList backing = (BackedList) this.list;
                    backing.removeAt(last);
                    // cursor returns to the removed slot. After next at 3, cursor moves from 4
                    // back to 3, so the following next yields the element that shifted in.
                    this.cursor = this.lastReturned;
                    this.lastReturned = -1;
                    this.expectedModCount2 = BackedList.modCountOf(backing);
                    return;
                }
                short base = (short) (OffsetSource.value() ^ 0xffffb6c5);
                short offset = (short) (OffsetSource.value() ^ 0xffff84b6);
                int[] codes = new int[""
                        .length()];
                CharCursor chars = new CharCursor("");
                int i = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    // sum starts at base + i, the carry loop adds decoded to it, and offset is
                    // added afterwards.
                    int sum = (base & i) + (base | i);
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codes[i] = codec.encode(sum + offset);
                    i++;
                }
                String message = new String(codes, 0, i).toString();
                throw new IllegalStateException(message);
            }
        }
    }

    public final void set(Object obj) {
        switch (this.$id) {
            case 0: {
                int seed = MaskSource.value();
                short base = (short) ((seed | 0xffff9576) & (~seed | ~-27274));
                int seed1 = MaskSource.value();
                short offset = (short) (~-24114 & seed1 | ~seed1 & ~0x5e31);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int i = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each character is decoded, lowered by base + i, raised by offset and
                    // re-encoded.
                    codes[i] = codec.encode(codec.decode(ch) - ((base & i) + (base | i)) + offset);
                    int step = 1;
                    while (step != 0) {
                        int partial = i ^ step;
                        step = (i & step) << 1;
                        i = partial;
                    }
                }
                String message = new String(codes, 0, i);
                throw new UnsupportedOperationException(message);
            }
            default: {
                checkModCount();
                int last = this.lastReturned;
                // Like remove, set needs a current element from next or previous.
                if (last == -1) {
                    int seed = PadSource.value();
                    String message = HintDecoder.decode("",
                            (short) ((seed | 0x2dd4) & (~seed | ~11732))).toString();
                    throw new IllegalStateException(message);
                }
                ((BackedList) this.list).set(last, obj);
                return;
            }
        }
    }

    public NodeListIterator(Tab list, int cursor, int flags) {
        // Bit 1 of flags forces cursor to 0. -1 - (-1 - flags | -1 - 4) equals flags & 4, and when
        // that is set the end becomes list.end, otherwise 0. The start is always 0, so flags 5
        // iterates [0, list.end) from index 0.
        this(list, (1 & flags) != 0 ? 0 : cursor, 0, -1 - (-1 - flags | -1 - 4) != 0 ? list.end : 0);
    }

    /**
     * Bounds and cursor are stored without validation, and next and previous index elements
     * directly.
     */
    public NodeListIterator(Tab list, int cursor, int lastReturned, int expectedModCount2) {
        this.$id = 0;
        this.list = list;
        this.cursor = cursor;
        this.lastReturned = lastReturned;
        this.expectedModCount2 = expectedModCount2;
    }
}
