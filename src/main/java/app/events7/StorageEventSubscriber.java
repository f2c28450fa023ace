/*
 * Forwards an event to m_2.b or r0_2.b depending on kind, casting both the untyped target and the
 * event to the pair the chosen handler needs.
 */
package app.events7;

import app.core.e5_2;
import app.core.g3_2;
import app.core.m_2;
import app.core.r0_2;

import com.braze.events.IEventSubscriber;

public final class StorageEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public StorageEventSubscriber(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                m_2.b((m_2) target, (e5_2) obj);
                return;
            default:
                r0_2.b((r0_2) target, (g3_2) obj);
                return;
        }
    }
}
