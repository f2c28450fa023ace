package com.evdedex.infra.statemachine.interfaces;

/**
 * A state machine: holds the active state, changes it and passes events to it, at once or through
 * its executor.
 *
 * @param <T> the type of its states
 */
public interface IStateMachine<T> {

    void initActiveState(T state);

    void changeStateAndPassEvent(T state, IEvent event);

    void changeState(T state);

    void apply(IEvent event);

    T activeState();

    void postEvent(IEvent event);

    Runnable postDelayEvent(IEvent event, long delayMillis);

    void setStateMachineExecutor(IStateMachineExecutor stateMachineExecutor);
}
