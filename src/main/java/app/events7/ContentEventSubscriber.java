/*
 * Adapts an IEventSubscriber callback to one of two static handlers on e6, chosen by the kind
 * fixed at construction.
 */
package app.events7;

import app.core.e6;
import app.core.y5_2;
import app.core.z5_2;

import com.braze.events.IEventSubscriber;

public final class ContentEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final e6 target;

    public ContentEventSubscriber(e6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        int kind = this.kind;
        e6 target = this.target;
        switch (kind) {
            case 0:
                e6.c(target, (z5_2) obj);
                return;
            default:
                e6.b(target, (y5_2) obj);
                return;
        }
    }
}
