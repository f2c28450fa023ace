/*
 * Dispatches an IEventSubscriber callback to one of sixteen static handlers on z0_2, each
 * receiving the shared target and the event cast to the type that handler expects. The kind passed
 * to the constructor picks the handler once, so one class serves many event types registered
 * against the same z0_2.
 */
package app.events7;

import app.core.a6_2;
import app.core.c3_2;
import app.core.c6;
import app.core.e5_2;
import app.core.g1_2;
import app.core.g5_2;
import app.core.j6_2;
import app.core.l3_2;
import app.core.l6;
import app.core.n5_2;
import app.core.p1_2;
import app.core.q0_2;
import app.core.s0_2;
import app.core.x_2;
import app.core.y_2;
import app.core.z0_2;
import app.core.z4_2;

import com.braze.events.IEventSubscriber;

public final class SessionEventSubscriber implements IEventSubscriber {
    /**
     * Values 0 to 14 select a specific handler; any other value, negatives included, falls to the
     * default branch, which expects a y_2 event.
     */
    public final int kind;
    public final z0_2 target;

    public SessionEventSubscriber(z0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        int kind = this.kind;
        z0_2 target = this.target;
        switch (kind) {
            case 0:
                z0_2.c(target, (p1_2) obj);
                return;
            case 1:
                z0_2.o(target, (s0_2) obj);
                return;
            case 2:
                z0_2.q(target, (j6_2) obj);
                return;
            case 3:
                z0_2.k(target, (e5_2) obj);
                return;
            case 4:
                z0_2.i(target, (l6) obj);
                return;
            case 5:
                z0_2.n(target, (a6_2) obj);
                return;
            case 6:
                z0_2.j(target, (x_2) obj);
                return;
            case 7:
                z0_2.m(target, (l3_2) obj);
                return;
            case 8:
                z0_2.f(target, (g1_2) obj);
                return;
            case 9:
                z0_2.h(target, (z4_2) obj);
                return;
            case 10:
                z0_2.d(target, (c6) obj);
                return;
            case 11:
                z0_2.e(target, (q0_2) obj);
                return;
            case 12:
                z0_2.g(target, (n5_2) obj);
                return;
            case 13:
                z0_2.b(target, (g5_2) obj);
                return;
            case 14:
                z0_2.l(target, (c3_2) obj);
                return;
            default:
                z0_2.r(target, (y_2) obj);
                return;
        }
    }
}
