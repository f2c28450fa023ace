/*
 * Event that carries a ShutDownProcess to the active state. accept casts the state to
 * BaseInfraState and calls the visit overload for ShutDownEvent, which can read the process
 * through getShutDownProcess.
 */
package com.evdedex.infra.sdkstatemachine.events;

import com.evdedex.infra.sdkstatemachine.BaseInfraState;
import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.ShutDownProcess;
import com.evdedex.infra.statemachine.interfaces.IState;

/**
 * This event is an hint for the SDK to do the cleanup process.
 */
public class ShutDownEvent extends BaseEvent {

    public static final String TAG = "ShutDownEvent";
    /**
     * Stored as given with no null check, and public, so it can be replaced after construction.
     */
    public ShutDownProcess shutDownProcess;


    public ShutDownEvent(ShutDownProcess shutDownProcess) {
        super(TAG);
        this.shutDownProcess = shutDownProcess;
    }

    @Override
    public void accept(IState state) {
        ((BaseInfraState) state).visit(this);
    }

    public ShutDownProcess getShutDownProcess() {
        return shutDownProcess;
    }
}
