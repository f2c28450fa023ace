/*
 * A ModifierNode base that makes subclasses define hashCode and the get/set of a ModifierNodeBase.
 */
package app.tree;

import modifier.ModifierNode;
import app.geometry2.ModifierNodeBase;

public abstract class NodeEntry implements ModifierNode {
    @Override
    public abstract int hashCode();

    public abstract ModifierNodeBase getNodeData();

    public abstract void setNodeData(ModifierNodeBase nodeData);
}
