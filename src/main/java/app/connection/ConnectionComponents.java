/*
 * Groups a feature use case, an event emitter, a mutable state and a settings object as final
 * fields. MessageTask writes a message either into stateStore or, wrapped as a TextPayload,
 * through presenter.
 */
package app.connection;

import app.auth.FeatureUseCase;
import app.cache.EventEmitter;
import app.context4.Settings2;
import app.contracts.Module;
import state.MutableState;

public final class ConnectionComponents implements Module {
    public final FeatureUseCase repo;
    public final EventEmitter presenter;
    public final MutableState stateStore;
    public final Settings2 errorLogger;

    public ConnectionComponents(MutableState mutableState, Settings2 settings2, FeatureUseCase featureUseCase, EventEmitter eventEmitter) {
        this.repo = featureUseCase;
        this.presenter = eventEmitter;
        this.stateStore = mutableState;
        this.errorLogger = settings2;
    }
}
