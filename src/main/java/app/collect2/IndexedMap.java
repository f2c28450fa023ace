/*
 * Map type that can expose itself as an IndexedMapView through asIndexed.
 */
package app.collect2;

import java.util.Map;

import app.markers.MutableMapBase;

public interface IndexedMap extends Map, MutableMapBase {
    IndexedMapView asIndexed();
}
