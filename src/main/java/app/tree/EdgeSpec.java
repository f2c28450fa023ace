/*
 * Bundles an owner, a node, an index offset, start and end CacheBundles and a removable flag.
 * isReusable compares an entry of startEdges with one of endEdges, and both positions are shifted
 * by index.
 */
package app.tree;

import app.res.CacheBundle;
import modifier.ModifierNode;
import app.geometry2.ModifierNodeBase;

public final class EdgeSpec {
    public final TreeOwner owner;
    public ModifierNodeBase node;
    public int index;
    public CacheBundle startEdges;
    public CacheBundle endEdges;
    public boolean isRemovable;

    public EdgeSpec(TreeOwner owner, ModifierNodeBase node, int i, CacheBundle startEdges, CacheBundle endEdges, boolean isRemovable) {
        this.owner = owner;
        this.node = node;
        this.index = i;
        this.startEdges = startEdges;
        this.endEdges = endEdges;
        this.isRemovable = isRemovable;
    }

    // Compares the entries at both positions, shifted by index.
    public final boolean isReusable(int i, int i2) {
        CacheBundle before = this.startEdges;
        int offset;
        int start = offset = this.index;
        // The carry loop adds index to i: i = 1 with index 2 becomes 3.
        while (offset != 0) {
            int partial = i ^ offset;
            offset = (i & offset) << 1;
            i = partial;
        }
        // For index 2, i = 1 and i2 = 0 this reads startEdges.content[3] and endEdges.content[2].
        // The result is true when the a call returns nonzero.
        return androidx.compose.ui.node.b_2.a((ModifierNode) before.content[i], (ModifierNode) this.endEdges.content[start + i2]) != 0;
    }
}
