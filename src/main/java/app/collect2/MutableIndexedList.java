/*
 * Extends IndexedList with editing operations that each return a MutableIndexedList, so calls can
 * be chained. asReadOnly exposes a ReadOnlyMap, and sortWith takes a Transformer.
 */
package app.collect2;

import java.util.Collection;

import app.lists.ReadOnlyMap;
import app.lists.Transformer;
import app.markers.MutableCollectionBase;

public interface MutableIndexedList extends IndexedList, Collection, MutableCollectionBase {
    MutableIndexedList append(Object obj);

    MutableIndexedList appendAll(Collection collection);

    ReadOnlyMap asReadOnly();

    MutableIndexedList insert(int index, Object obj);

    MutableIndexedList removeAt(int i);

    MutableIndexedList replace(int i, Object obj);

    MutableIndexedList sortWith(Transformer transformer);
}
