/*
 * Extends BaseNode with a single onChildAdded callback that takes a TreeNode.
 */
package app.tree;

public interface TreeListener extends BaseNode {
    void onChildAdded(TreeNode treeNode);
}
