/*
 * Applies tree edits to LayoutNode children. Insert, move and remove act on the current node
 * tracked by AbstractApplier, while clear and end-of-changes act on the root.
 */
package app.tree;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import runtime.AbstractApplier;

public final class NodeApplier extends AbstractApplier {
    public NodeApplier(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public final void onClear() {
        // The owner is read from the root's j field. When it is null, onClear does nothing.
        Owner owner = ((LayoutNode) this.root).j;
        if (owner != null) {
            ((AndroidComposeView) owner).s();
        }
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
        // Nodes are attached in insertTopDown.
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        // The child is inserted at index i of the current node as soon as it is created, so
        // parents receive children before those children are filled.
        LayoutNode layoutNode = (LayoutNode) obj;
        ((LayoutNode) this.current).insertAt(i, layoutNode);
    }

    @Override
    public final void move(int i, int i2, int i3) {
        ((LayoutNode) this.current).move(i, i2, i3);
    }

    /**
     * Runs after a batch of edits and acts on the root, not the current node.
     */
    @Override
    public final void onEndChanges() {
        ((LayoutNode) this.root).K();
    }

    @Override
    public final void remove(int i, int i2) {
        ((LayoutNode) this.current).removeAt(i, i2);
    }

    /**
     * Even through this untyped constructor, root and current must be LayoutNodes, because every
     * override casts them.
     */
    public NodeApplier(Object root) {
        super(root);
    }
}
