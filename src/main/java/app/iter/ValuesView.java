/*
 * Values view over a HashStorage that reads each value by position with m and deletes by position
 * with l. contains and remove find a value's position with i, where a negative result means not
 * found. Bulk removals scan positions in order while shrinking their bound as entries are deleted.
 */
package app.iter;

import java.util.Collection;
import java.util.Iterator;

/**
 * Values view sharing the underlying {@link HashStorage}; the iterator is a
 * {@link SetIterator} with {@code kind == 1}.
 */
public final class ValuesView implements Collection {

    public final HashStorage map;

    public ValuesView(HashStorage map) {
        this.map = map;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Any index of 0 or more means some entry holds the value.
        return this.map.i(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        return new SetIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        HashStorage map = this.map;
        int index = map.i(obj);
        if (index < 0) {
            return false;
        }
        map.l(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        HashStorage map = this.map;
        int size = map.d;
        boolean removed = false;
        for (int i = 0; i < size; i++) {
            if (collection.contains(map.m(i))) {
                map.l(i);
                // After l deletes position i, i is stepped back and the bound shrunk so the loop
                // examines position i again. With size 3 and a match at 0, the next pass tests 0
                // with bound 2.
                i--;
                size--;
                removed = true;
            }
        }
        return removed;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        HashStorage map = this.map;
        int size = map.d;
        boolean removed = false;
        for (int i = 0; i < size; i++) {
            // Reverse test from removeAll: values missing from the collection are deleted, with
            // the same step-back.
            if (!collection.contains(map.m(i))) {
                map.l(i);
                i--;
                size--;
                removed = true;
            }
        }
        return removed;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.d;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        HashStorage map = this.map;
        int size = map.d;
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = map.m(i);
        }
        return array;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        // Selector 1 picks values, matching the SetIterator kind used by iterator.
        return this.map.o(1, array);
    }
}
