/*
 * Holds the current state and delivers events to it, either at once through apply or later through
 * an IStateMachineExecutor. The executor must be set before posting, scheduling, cancelling,
 * checking initialization or shutting down. initActiveState must run before changeState or apply,
 * since both dereference activeState. changeState runs the old state's exit action and then the
 * new state's entry action.
 */
package com.evdedex.infra.statemachine;

import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.sdkstatemachine.shutdown.ShutDown;
import com.evdedex.infra.statemachine.interfaces.IEvent;
import com.evdedex.infra.statemachine.interfaces.IState;
import com.evdedex.infra.statemachine.interfaces.IStateMachine;
import com.evdedex.infra.statemachine.interfaces.IStateMachineExecutor;

/**
 * StateMachine implementation.
 */
public abstract class BaseStateMachine implements IStateMachine<IState>, ShutDown {

    public final String logTag;
    public IStateMachineExecutor mStateMachineExecutor;

    public BaseStateMachine(String applicationName) {
        this.logTag = applicationName;
    }

    public IState activeState;

    @Override
    public void initActiveState(IState state) {
        // Sets the starting state without running its entry action.
        this.activeState = state;
    }

    @Override
    public void changeStateAndPassEvent(IState state, IEvent event) {
        // The state changes first, so the event reaches the new state after that state's entry
        // action has run.
        changeState(state);
        apply(event);
    }

    @Override
    public void changeState(IState state) {
        // Exit runs before the field is replaced so the old state is the one notified. Nothing
        // stops a change to the same state, which runs exit and then entry on it again.
        activeState.actionOnExit();

        LPLog.INSTANCE.d(logTag, activeState + " -> " + state);

        activeState = state;

        activeState.actionOnEntry();
    }

    @Override
    public void apply(IEvent event) {
        LPLog.INSTANCE.d(logTag, activeState().toString() + " <-<- " + event.toString());
        event.accept(activeState());
    }

    @Override
    public IState activeState() {
        return activeState;
    }

    @Override
    public void postEvent(IEvent event) {
        mStateMachineExecutor.post(event);
    }

    @Override
    public Runnable postDelayEvent(IEvent event, long delayMillis) {
        // The returned handle is what cancelDelayedEvent takes to remove the pending event.
        return mStateMachineExecutor.schedule(event, delayMillis);
    }

    public void cancelDelayedEvent(Runnable runnable) {
        mStateMachineExecutor.cancel(runnable);
    }

    @Override
    public void setStateMachineExecutor(IStateMachineExecutor stateMachineExecutor) {
        this.mStateMachineExecutor = stateMachineExecutor;
    }

    public boolean isInitialized() {
        return mStateMachineExecutor.isInitialized();
    }

    @Override
    public void shutDown() {
        mStateMachineExecutor.shutdown();
    }

    @Override
    public String getTag() {
        return logTag;
    }
}
