/*
 * Defines a c0_2 subclass built around a NodeProvider. Its addExtraDataToAccessibilityNodeInfo
 * only casts the inherited field b to NodeProvider and adds nothing to the info.
 */
package app.accessibility2;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.c0_2;

public final class NodeProviderWrapper extends c0_2 {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        ((NodeProvider) b).getClass();
    }

    public NodeProviderWrapper(NodeProvider nodeProvider) {
        super(nodeProvider);
    }
}
