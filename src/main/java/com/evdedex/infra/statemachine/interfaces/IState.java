package com.evdedex.infra.statemachine.interfaces;

/**
 * A state of a state machine, told when the machine enters and leaves it.
 */
public interface IState {

    void actionOnEntry();

    void actionOnExit();
}
