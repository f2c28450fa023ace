/*
 * On a long press, extends the text field's selection from the recorded drag-begin offset to the
 * character offset under the press point. It refuses when the text is empty or the field state or
 * its layout is missing.
 */
package app.dispatch4;

import app.flow7.EventDispatcher;
import app.flow7.LayoutProxy;
import app.session4.FieldValue;

public final class ContextMenuRequester implements CardStateHolder {
    public final SelectionManager manager;

    public ContextMenuRequester(SelectionManager manager) {
        this.manager = manager;
    }

    @Override // app.dispatch4.CardStateHolder
    public final boolean onLongPress(long j, Detail detail) {
        // Returning false reports the press as unhandled and leaves the selection untouched.
        if (this.manager.value().annotatedText.text.length() == 0) {
            return false;
        }
        EventDispatcher eventDispatcher = this.manager.fieldState;
        if (eventDispatcher == null) {
            return false;
        }
        LayoutProxy layoutProxy = eventDispatcher.getLayoutProxy();
        if (layoutProxy == null) {
            return false;
        }
        int offset = layoutProxy.offsetAt(j, false);
        SelectionManager manager = this.manager;
        FieldValue fieldValue = manager.value();
        // dragBeginOffset is unboxed here, so it must be non-null once the text and layout exist.
        Integer num = this.manager.dragBeginOffset;
        int iIntValue = num.intValue();
        SelectionManager.updateSelection(manager, fieldValue, iIntValue, offset, false, detail);
        return true;
    }
}
