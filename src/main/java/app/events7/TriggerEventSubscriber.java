/*
 * Binds an i0_2 target to one of five static i0_2 handlers, selected by kind, and forwards each
 * triggered event to it after casting.
 */
package app.events7;

import app.core.c5_2;
import app.core.h5_2;
import app.core.i0_2;
import app.core.j5_2;
import app.core.p4;
import app.core.q4_2;

import com.braze.events.IEventSubscriber;

public final class TriggerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final i0_2 target;

    public TriggerEventSubscriber(i0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        int kind = this.kind;
        i0_2 target = this.target;
        switch (kind) {
            case 0:
                i0_2.b(target, (h5_2) obj);
                return;
            case 1:
                i0_2.e(target, (j5_2) obj);
                return;
            case 2:
                i0_2.f(target, (p4) obj);
                return;
            case 3:
                i0_2.d(target, (q4_2) obj);
                return;
            default:
                i0_2.c(target, (c5_2) obj);
                return;
        }
    }
}
