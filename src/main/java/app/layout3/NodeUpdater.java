/*
 * Static helper that passes a parent's dirty flag down to a record and updates the record only
 * when it is neither dirty nor detached. It returns the dirty flag the record had before the call,
 * and false for null.
 */
package app.layout3;

import app.tree.NodeState;
import app.tree.Record;

public final class NodeUpdater extends Wrapped {

    public static final boolean updateNodeFlags(Record node) {
        boolean wasDirty = false;
        if (node != null) {
            wasDirty = node.dirty;
            Record parent = node.getParent();
            // A clean child of a dirty parent becomes dirty here and therefore skips update below.
            if (parent != null && parent.dirty) {
                node.dirty = true;
            }
            NodeState state = node.getHost().state;
            if (!node.dirty && !node.detached) {
                node.update();
            }
        }
        return wasDirty;
    }
}
