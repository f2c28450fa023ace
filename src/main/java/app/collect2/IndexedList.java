/*
 * List type that joins java.util.List with MutableCollectionBase and adds no methods.
 */
package app.collect2;

import java.util.Collection;
import java.util.List;

import app.markers.MutableCollectionBase;

public interface IndexedList extends List, Collection, MutableCollectionBase {
}
