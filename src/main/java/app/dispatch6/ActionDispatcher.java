/*
 * Forwards one pointer event through Descriptor.processEvent, using the window position of
 * pendingSource's origin. If any change in the event is already consumed, it forwards only when
 * state is 2, then sets state to 3 and stops. Otherwise it forwards with an IndexedLambda callback
 * and, if state is 2 afterwards, consumes every change. pendingSource must be set before any
 * dispatch, or an IllegalStateException is thrown.
 */
package app.dispatch6;

import java.util.List;

import app.core2.Descriptor;
import app.geometry.PackedOffset;
import app.layout3.MeasurableNode;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.ui4.IndexedLambda;

public final class ActionDispatcher {
    public final RequestState owner;
    public MeasurableNode pendingSource;
    /**
     * Starts at 1; dispatch compares it with 2 and sets it to 3 once it sees a consumed change.
     */
    public int state = 1;

    public ActionDispatcher(RequestState requestState) {
        this.owner = requestState;
    }

    public final void dispatch(PointerEvent pointerEvent) {
        List list = pointerEvent.changes;
        RequestState requestState = this.owner;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The first consumed change ends the event, so the changes after it are never looked
            // at.
            if (((LayoutInfo) list.get(i)).isConsumed()) {
                if (this.state == 2) {
                    int hM = SeedSourceD.seed();
                    MeasurableNode measurableNode = this.pendingSource;
                    if (measurableNode == null) {
                        // The shift key is written as (hM | c) & ~(hM & c), which equals hM XOR c
                        // for c = -18067.
                        throw new IllegalStateException(AppBootstrap.decodeShiftedString("", (short) ((hM | (-18067)) & (~(hM & (-18067))))).toString());
                    }
                    Descriptor.processEvent(pointerEvent, measurableNode.toWindowPosition(PackedOffset.ZERO), new ConnectionTask(requestState, 0), true);
                }
                this.state = 3;
                return;
            }
        }
        int hM2 = SeedSourceD.seed();
        MeasurableNode measurableNode2 = this.pendingSource;
        if (measurableNode2 == null) {
            throw new IllegalStateException(AppBootstrap.decodeShiftedString("", (short) ((hM2 | (-18067)) & (~(hM2 & (-18067))))).toString());
        }
        Descriptor.processEvent(pointerEvent, measurableNode2.toWindowPosition(PackedOffset.ZERO), new IndexedLambda(19, this, requestState), false);
        // state is read after the processEvent call, so this check sees whatever value state has
        // once the callback path returns.
        if (this.state == 2) {
            int size2 = list.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ((LayoutInfo) list.get(i2)).consume();
            }
            TypeInstantiator typeInstantiator = pointerEvent.source;
            if (typeInstantiator != null) {
                // pending becomes true only while the owning request is not closed.
                typeInstantiator.pending = !requestState.closed;
            }
        }
    }
}
