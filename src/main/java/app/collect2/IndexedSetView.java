/*
 * Subtype of IndexedSet that declares no methods of its own.
 */
package app.collect2;

import java.util.Collection;

import app.markers.MutableCollectionBase;

public interface IndexedSetView extends IndexedSet, Collection, MutableCollectionBase {
}
