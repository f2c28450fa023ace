/*
 * A Callable that checks that the owning service's tracker and proto helper are ready and
 * registered, then always throws IllegalStateException, so call never returns a value.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class UnsupportedCallTask implements Callable {
    public final MeasurementService owner;

    public UnsupportedCallTask(MeasurementService owner, Item item, String name) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        MeasurementService owner = this.owner;
        owner.tracker.checkReady();
        ProtoHelper helper = owner.tracker.protoHelper;
        EventTracker.checkRegistered(helper);
        helper.checkState();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
