/*
 * Event that carries an InitProcess into the state machine. accept double-dispatches to the visit
 * overload for InitEvent on the active state, and the cast throws ClassCastException unless that
 * state is a BaseInfraState.
 */
package com.evdedex.infra.sdkstatemachine.events;

import com.evdedex.infra.sdkstatemachine.BaseInfraState;
import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.InitProcess;
import com.evdedex.infra.statemachine.interfaces.IState;

/**
 * This event is an hint for the SDK to do the Initialization process.
 */
public class InitEvent extends BaseEvent {

    public static final String TAG = "InitEvent";
    public InitProcess initProcess;


    public InitEvent(InitProcess initProcess) {
        super(TAG);
        this.initProcess = initProcess;
    }

    @Override
    public void accept(IState state) {
        ((BaseInfraState) state).visit(this);
    }

    public InitProcess getInitProcess() {
        return initProcess;
    }
}
