/*
 * Base for state machine events. It keeps the name each subclass passes in, which toString returns
 * for log lines, and leaves accept abstract for dispatch.
 */
package com.evdedex.infra.statemachine;

import com.evdedex.infra.statemachine.interfaces.IEvent;
import com.evdedex.infra.statemachine.interfaces.IState;

public abstract class BaseEvent implements IEvent {

    public final String name;

    public BaseEvent(String name) {
        this.name = name;
    }

    @Override
    public abstract void accept(IState state);

    @Override
    public String toString() {
        return name;
    }
}
