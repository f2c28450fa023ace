/*
 * Set type that joins java.util.Set with MutableCollectionBase and adds no methods.
 */
package app.collect2;

import java.util.Collection;
import java.util.Set;

import app.markers.MutableCollectionBase;

public interface IndexedSet extends Set, Collection, MutableCollectionBase {
}
