/*
 * Set view over a map's entries, with the backing type chosen by kind: 0 is a HashStorage, 1 an
 * i1_2, and 2 a NameConstants. Each switch casts map to the type for its branch, so a kind that
 * does not match the real map fails with ClassCastException. Adding and removing first call
 * contains, which looks up the key and compares the stored value with the entry's value. An entry
 * is therefore added only when that exact pair is missing, and removed only when it is present.
 */
package app.iter;

import app.sortedmap.NameConstants;

import com.google.crypto.tink.shaded.protobuf.i1_2;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view over one of several map kinds, selected by {@link #kind}.
 */
public class EntrySetView extends AbstractSet {

    public int kind;

    public final Map map;

    public EntrySetView(NameConstants map) {
        // Passing a NameConstants alone fixes kind 2.
        this(map, 2);
    }

    public EntrySetView(Map map, int i) {
        this.kind = i;
        this.map = map;
    }

    public final boolean addEntry(Map.Entry entry) {
        // addEntry is only reached from add for kinds 1 and 2, so its default branch handles kind
        // 2.
        switch (this.kind) {
            case 1:
                if (!contains(entry)) {
                    ((i1_2) this.map).f((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                break;
            default:
                if (!contains(entry)) {
                    ((NameConstants) this.map).l((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 1:
                return addEntry((Map.Entry) obj);
            case 2:
                return addEntry((Map.Entry) obj);
            default:
                // Kind 0 goes to AbstractSet.add, which throws UnsupportedOperationException, so
                // entries cannot be added to a HashStorage through this view.
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        switch (this.kind) {
            case 1:
                ((i1_2) this.map).c();
                return;
            case 2:
                ((NameConstants) this.map).d();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Object found = ((i1_2) this.map).d(entry.getKey());
                Object value = entry.getValue();
                // Null-safe value test, the same rule EntryIterator.equals uses.
                if (found != value && (found == null || !found.equals(value))) {
                    return false;
                }
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Object found2 = ((NameConstants) this.map).h(entry2.getKey());
                Object value2 = entry2.getValue();
                if (found2 != value2 && (found2 == null || !found2.equals(value2))) {
                    return false;
                }
                return true;
            default:
                // Kind 0 uses AbstractCollection.contains, which scans iterator one entry at a
                // time and compares each EntryIterator to obj.
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 gets an EntryIterator, which returns itself as every entry. A caller
                // keeping an entry sees it change as iteration moves on.
                return new EntryIterator((HashStorage) this.map);
            case 1:
                return new j1_2((i1_2) this.map);
            default:
                // This default branch covers kind 2 and any other kind that is not 0 or 1.
                return new j1_2((NameConstants) this.map);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                if (contains(entry)) {
                    ((i1_2) this.map).g(entry.getKey());
                    return true;
                }
                break;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    ((NameConstants) this.map).m(entry2.getKey());
                    return true;
                }
                break;
            default:
                // Kind 0 uses AbstractCollection.remove, which scans the iterator and deletes
                // through EntryIterator.remove.
                return super.remove(obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the HashStorage entry count d directly.
                return ((HashStorage) this.map).d;
            case 1:
                return ((i1_2) this.map).i();
            default:
                return ((NameConstants) this.map).o();
        }
    }
}
