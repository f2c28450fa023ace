/*
 * Marker type with no members beyond those of ModifierNode.
 */
package app.layout3;

import app.geometry2.ModifierNode;

public interface ModifierMarker extends ModifierNode {
}
