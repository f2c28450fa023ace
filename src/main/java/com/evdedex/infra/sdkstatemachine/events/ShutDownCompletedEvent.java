/*
 * Event with no payload, named by its TAG. accept casts the receiving state to BaseInfraState and
 * calls that state's visit overload for this type.
 */
package com.evdedex.infra.sdkstatemachine.events;

import com.evdedex.infra.sdkstatemachine.BaseInfraState;
import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.IState;

public class ShutDownCompletedEvent extends BaseEvent {
    public static final String TAG = "ShutDownCompletedEvent";

    public ShutDownCompletedEvent() {
        super(TAG);
    }

    @Override
    public void accept(IState state) {
        ((BaseInfraState) state).visit(this);
    }
}
