package app.layout3;

import app.function.Function1;
import app.geometry2.ModifierNodeBase;
import app.tree.TreeListener;
import app.tree.TreeNode;

public final class DrawModifier extends ModifierNodeBase
        implements TreeListener {
    /**
     * Must be assigned before any child is added, because it is invoked without a null check.
     */
    public Function1 drawAction;

    @Override
    public void onChildAdded(TreeNode child) {
        drawAction.invoke(child);
    }

}
