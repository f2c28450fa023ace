/*
 * Map view that converts back to its IndexedMap through asIndexedMap.
 */
package app.collect2;

import java.util.Map;

import app.markers.MutableCollectionBase;

public interface IndexedMapView extends Map, MutableCollectionBase {
    IndexedMap asIndexedMap();
}
