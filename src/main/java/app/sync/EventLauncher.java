package app.sync;

import app.cache3.CacheKey;

import com.google.android.gms.internal.measurement.f3_2;

public final class EventLauncher {

    public final StateController controller;

    public EventLauncher(StateController sourceController) {
        this.controller = sourceController;
    }

    /**
     * Launches a coroutine in the controller's scope that emits the given value into its flow.
     */
    public final void launchCollection(CacheKey sourceState) {
        StateController ctrl = this.controller;
        f3_2.P0(ctrl.scope, null, 0, new StateCollector(ctrl, sourceState, null), 3);
    }
}
