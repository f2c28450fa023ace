package com.evdedex.infra.sdkstatemachine.events;

import com.evdedex.infra.sdkstatemachine.BaseInfraState;
import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.interfaces.IState;

/**
 * This event is an hint for the SDK to do the PostLogout process.
 */
public class PreLogoutCompletedEvent extends BaseEvent {

    public static final String TAG = "PreLogoutCompletedEvent";

    public PreLogoutCompletedEvent() {
        super(TAG);
    }

    /**
     * Carries no data. Dispatch needs the active state to be a BaseInfraState, or the cast throws.
     */
    @Override
    public void accept(IState state) {
        ((BaseInfraState) state).visit(this);
    }
}
