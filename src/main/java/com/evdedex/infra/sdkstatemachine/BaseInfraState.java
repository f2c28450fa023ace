package com.evdedex.infra.sdkstatemachine;

import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.sdkstatemachine.events.InitEvent;
import com.evdedex.infra.sdkstatemachine.events.LogoutEvent;
import com.evdedex.infra.sdkstatemachine.events.PreLogoutCompletedEvent;
import com.evdedex.infra.sdkstatemachine.events.ShutDownCompletedEvent;
import com.evdedex.infra.sdkstatemachine.events.ShutDownEvent;
import com.evdedex.infra.statemachine.interfaces.IState;

/**
 * A state of the SDK's infra state machine. Each infra event visits it; a state that does not
 * handle an event only logs it.
 */
public abstract class BaseInfraState implements IState {

    private static final String TAG = "BaseInfraState";

    public void visit(InitEvent event) {
        notHandled(event);
    }

    public void visit(LogoutEvent event) {
        notHandled(event);
    }

    public void visit(PreLogoutCompletedEvent event) {
        notHandled(event);
    }

    public void visit(ShutDownEvent event) {
        notHandled(event);
    }

    public void visit(ShutDownCompletedEvent event) {
        notHandled(event);
    }

    private void notHandled(Object event) {
        LPLog.INSTANCE.d(TAG, this + " does not handle " + event);
    }
}
