/*
 * Key view over a HashStorage with no storage of its own: reads and removals go straight to the
 * backing map, so changes made on either side show on the other. Adding is unsupported. Membership
 * goes through containsKey, and single removals find the key's position with g before deleting it
 * with l.
 */
package app.iter;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Key set view over a {@link HashStorage}. */
public final class KeySetView implements Set {

    public final HashStorage map;

    public KeySetView(HashStorage map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        HashStorage map = this.map;
        // getClass throws NullPointerException here if map is null, before the collection is
        // touched.
        map.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!map.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal when the sizes match and every element of the other set is a key. A
                // NullPointerException or ClassCastException thrown during the check means not
                // equal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds up key hashes from the last index down to 0, with null counting as 0, as
        // Set.hashCode requires. Keys hashing 3 and 5 give 8.
        int size = this.map.d;
        int i = size - 1;
        int rendered = 0;
        while (i >= 0) {
            Object keyAtIndex = this.map.j(i);
            rendered += keyAtIndex == null ? 0 : keyAtIndex.hashCode();
            i--;
        }
        return rendered;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        HashStorage map = this.map;
        int index = map.g(obj);
        // A negative index from g means the key is absent, so nothing is removed.
        if (index < 0) {
            return false;
        }
        map.l(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int size = this.map.d;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            this.map.remove(it.next());
        }
        // Change is detected by comparing the entry count before and after. If every key was
        // absent, the count stays the same and the result is false.
        return size != this.map.d;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.n(collection);
    }

    @Override
    public final int size() {
        return this.map.d;
    }

    @Override
    public final Object[] toArray() {
        HashStorage map = this.map;
        int size = map.d;
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = map.j(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Passes selector 0, the same one the key iterator uses.
        return this.map.o(0, array);
    }
}
