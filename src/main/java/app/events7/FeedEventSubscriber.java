/*
 * Routes an IEventSubscriber callback to one of three static handlers; the kind set at
 * construction decides how primary, secondary and the event are cast and which handler receives
 * them.
 */
package app.events7;

import android.widget.ListView;

import app.core.f2_2;
import app.core.f_2;
import app.core.p0_2;
import app.core.z0_2;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;

import java.util.concurrent.Semaphore;

public final class FeedEventSubscriber implements IEventSubscriber {
    public final int kind;
    /**
     * Its runtime type must match what trigger casts it to for this subscriber's kind, or the
     * first event throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public FeedEventSubscriber(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void trigger(Object event) {
        int kind2 = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind2) {
            case 0:
                f_2.b((f_2) primary, (f2_2) secondary, (p0_2) event);
                return;
            case 1:
                z0_2.p((z0_2) primary, (Semaphore) secondary, (Throwable) event);
                return;
            default:
                BrazeFeedFragment.o((ListView) secondary, (FeedUpdatedEvent) event, (BrazeFeedFragment) primary);
                return;
        }
    }
}
