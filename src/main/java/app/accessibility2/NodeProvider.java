/*
 * Serves as a base for providing virtual-view semantics. The no-argument constructor wraps itself
 * in a NodeProviderWrapper, while the other stores a given platform provider. The callbacks return
 * null or false until a subclass overrides them.
 */
package app.accessibility2;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Helper for providing the semantic structure for custom views.
 */
public class NodeProvider {
    public final Object provider;

    public NodeProvider() {
        // The wrapper receives this instance, so it refers back to the subclass object being
        // built.
        provider = new NodeProviderWrapper(this);
    }

    public NodeProvider(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }

    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocusedNode(int focus) {
        return null;
    }

    /**
     * Returning false reports that no action was performed.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
