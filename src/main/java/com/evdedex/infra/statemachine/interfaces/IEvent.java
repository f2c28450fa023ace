package com.evdedex.infra.statemachine.interfaces;

/**
 * An event of a state machine; it visits the state that receives it.
 */
public interface IEvent {

    void accept(IState state);
}
