/*
 * A MeasureScope that also exposes a LayoutNode through getNode.
 */
package app.tree;

import androidx.compose.ui.node.LayoutNode;
import app.layout3.MeasureScope;

public interface NodeHolder extends MeasureScope {
    LayoutNode getNode();
}
