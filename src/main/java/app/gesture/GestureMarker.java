/*
 * Marker interface that adds no members to ComponentHost.
 */
package app.gesture;

import app.tree.ComponentHost;

public interface GestureMarker extends ComponentHost {
}
