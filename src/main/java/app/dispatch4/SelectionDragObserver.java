/*
 * Moves one end of a text field's selection while its handle is dragged, keeping all state in the
 * shared SelectionManager. begin records the handle's position, zeroes the running distance and
 * marks which handle is dragging. Each drag adds its delta, converts begin plus total to a text
 * offset and passes both ends to SelectionManager.updateSelection. stop and cancel clear the
 * dragging handle and position.
 */
package app.dispatch4;

import androidx.compose.ui.platform.k2_2;
import androidx.compose.ui.platform.q0_2;

import app.cards.ui.MutableStateValue;
import app.flow7.DragObserver;
import app.flow7.EventDispatcher;
import app.flow7.Handle;
import app.flow7.LayoutProxy;
import app.geometry.PackedOffset;
import app.textlayout.LayoutResult;

public final class SelectionDragObserver implements DragObserver {
    public final SelectionManager manager;
    public final boolean isStartHandle;

    /**
     * isStartHandle picks which selection end this observer moves: true moves the start, false
     * moves the end.
     */
    public SelectionDragObserver(SelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override // app.flow7.DragObserver
    public final void up() {}

    @Override // app.flow7.DragObserver
    public final void begin(long j) {
        SelectionManager manager = this.manager;
        boolean isStartHandle = this.isStartHandle;
        // currentDragPosition is seeded from dragBeginPosition, so the begin position must be
        // stored first.
        manager.dragBeginPosition = SettleAction.toOffset(manager.handlePosition(isStartHandle));
        manager.currentDragPosition.setValue(new PackedOffset(manager.dragBeginPosition));
        manager.dragTotalDistance = PackedOffset.ZERO;
        manager.draggingHandle.setValue(isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd);
        EventDispatcher eventDispatcher = manager.fieldState;
        if (eventDispatcher == null) {
            return;
        }
        // Clearing idle marks the field busy until stop sets it back to true.
        eventDispatcher.idle = false;
    }

    @Override // app.flow7.DragObserver
    public final void cancel() {
        SelectionManager manager = this.manager;
        SelectionManager.setDraggingHandle(manager, null);
        SelectionManager.setCurrentDragPosition(manager, null);
    }

    @Override // app.flow7.DragObserver
    public final void drag(long j) {
        SelectionManager manager = this.manager;
        // The delta is summed before the layout checks, so it still counts while layout is
        // missing: begin (10,5) plus deltas (3,0) and (2,-1) puts the handle at (15,4).
        manager.dragTotalDistance = PackedOffset.plus(manager.dragTotalDistance, j);
        EventDispatcher eventDispatcher = manager.fieldState;
        if (eventDispatcher != null) {
            LayoutProxy layoutProxy = eventDispatcher.getLayoutProxy();
            if (layoutProxy != null) {
                LayoutResult layoutResult = layoutProxy.result;
                if (layoutResult != null) {
                    boolean isStartHandle = this.isStartHandle;
                    long jPlus = PackedOffset.plus(manager.dragBeginPosition, manager.dragTotalDistance);
                    MutableStateValue dragPosition = manager.currentDragPosition;
                    dragPosition.setValue(new PackedOffset(jPlus));
                    // upper half of the packed selection
                    int startOffset = isStartHandle ? layoutResult.offsetAt(((PackedOffset) dragPosition.getValue()).packedValue) : manager.offsetMapping.mapOffset((int) (manager.value().selection >> 32));
                    // lower half of the packed selection
                    int endOffset = isStartHandle ? manager.offsetMapping.mapOffset((int) (manager.value().selection & 4294967295L)) : layoutResult.offsetAt(((PackedOffset) dragPosition.getValue()).packedValue);
                    // The dragged end takes the offset under the new position. The other end keeps
                    // its current value, read from the upper (start) or lower (end) 32 bits of the
                    // packed selection and passed through offsetMapping.
                    SelectionManager.updateSelection(manager, manager.value(), startOffset, endOffset, isStartHandle, DragDetail.INSTANCE);
                }
            }
        }
        EventDispatcher eventDispatcher2 = manager.fieldState;
        if (eventDispatcher2 == null) {
            return;
        }
        eventDispatcher2.idle = false;
    }

    @Override // app.flow7.DragObserver
    public final void onStart() {
        boolean isStartHandle = this.isStartHandle;
        SelectionManager.setDraggingHandle(this.manager, isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd);
        this.manager.currentDragPosition.setValue(new PackedOffset(SettleAction.toOffset(this.manager.handlePosition(isStartHandle))));
    }

    @Override // app.flow7.DragObserver
    public final void stop() {
        SelectionManager manager = this.manager;
        SelectionManager.setDraggingHandle(manager, null);
        manager.currentDragPosition.setValue(null);
        EventDispatcher eventDispatcher = manager.fieldState;
        if (eventDispatcher != null) {
            eventDispatcher.idle = true;
        }
        k2_2 textToolbar = manager.textToolbar;
        if (textToolbar == null) {
            return;
        }
        // The toolbar is shown again only when its d field equals 2.
        if (((q0_2) textToolbar).d == 2) {
            manager.showToolbar();
        }
    }
}
