/*
 * Defines a ClickableSpan that, when clicked, performs its stored action on its stored
 * NodeInfoCompat's info. The span id is passed in a Bundle under the key
 * "ACCESSIBILITY_CLICKABLE_SPAN_ID".
 */
package app.accessibility2;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A {@link ClickableSpan} that performs its {@link #action} on its {@link #node}.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;

    public final NodeInfoCompat node;

    public final int action;

    public AccessibilityClickableSpan(int spanId, NodeInfoCompat node, int action) {
        this.spanId = spanId;
        this.node = node;
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The boolean result of performAction is ignored, so a click gives no feedback on failure.
        node.info.performAction(action, args);
    }
}
