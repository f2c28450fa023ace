package com.evdedex.infra.statemachine.interfaces;

/**
 * Runs a state machine's events on its own thread, now or after a delay.
 */
public interface IStateMachineExecutor {

    boolean isInitialized();

    void post(IEvent event);

    Runnable schedule(IEvent event, long delayMillis);

    void cancel(Runnable runnable);

    void shutdown();
}
