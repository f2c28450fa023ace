/*
 * Holds a screen's collaborators as final fields: a feature use case, two mutable states, an event
 * emitter, a device profiler and a screen tracker. The constructor takes ThreatMetrixProfiler and
 * EmptyListener but stores them as DeviceProfiler and ScreenTracker. An instance built here
 * therefore always holds those concrete kinds behind the wider types.
 */
package app.connection;

import app.auth.DeviceProfiler;
import app.auth.FeatureUseCase;
import app.auth.ThreatMetrixProfiler;
import app.cache.EventEmitter;
import app.contracts.Binding;
import app.mapping13.EmptyListener;
import app.mapping13.ScreenTracker;
import state.MutableState;

public final class ScreenBinding implements Binding {
    public final EventEmitter presenter;
    public final DeviceProfiler config;
    public final FeatureUseCase repo;
    public final ScreenTracker tracker;
    public final MutableState stateA;
    public final MutableState stateB;

    public ScreenBinding(FeatureUseCase useCase, MutableState firstState, MutableState secondState, EventEmitter eventEmitter, ThreatMetrixProfiler threatMetrixProfiler, EmptyListener emptyListener) {
        this.repo = useCase;
        // stateA and stateB follow the parameter order, first then second.
        this.stateA = firstState;
        this.stateB = secondState;
        this.presenter = eventEmitter;
        this.config = threatMetrixProfiler;
        this.tracker = emptyListener;
    }
}
