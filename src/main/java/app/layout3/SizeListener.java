/*
 * Modifier node that receives a packed size through setSize.
 */
package app.layout3;

import app.geometry2.ModifierNode;

public interface SizeListener extends ModifierNode {
    void setSize(long size);
}
