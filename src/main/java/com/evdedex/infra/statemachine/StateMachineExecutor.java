/*
 * Queues events on a DispatchQueue created under the given name. When each event runs, it goes to
 * whatever state is active on the state machine at that moment. Every operation except shutdown
 * first checks that the queue's thread is alive. If it is not, the operation logs a warning and
 * does nothing, so events posted after dispose are dropped.
 */
package com.evdedex.infra.statemachine;

import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.statemachine.interfaces.IEvent;
import com.evdedex.infra.statemachine.interfaces.IState;
import com.evdedex.infra.statemachine.interfaces.IStateMachine;
import com.evdedex.infra.statemachine.interfaces.IStateMachineExecutor;
import com.evdedex.infra.utils.DispatchQueue;

/**
 * Executor to execute {@link IEvent} on {@link IStateMachine}
 */
public class StateMachineExecutor implements IStateMachineExecutor {

    public final String logTag;
    public DispatchQueue mDispatchQueue;
    public final IStateMachine<IState> stateMachine;

    public StateMachineExecutor(String applicationName, IStateMachine<IState> stateMachine) {
        this.logTag = applicationName;
        this.stateMachine = stateMachine;

        mDispatchQueue = new DispatchQueue(logTag);
    }

    /**
     * Logs a warning on every call that finds the queue dead, not just the first.
     */
    private boolean isThreadDead() {
        if (!mDispatchQueue.isAlive()) {
            LPLog.INSTANCE.w(logTag, "State Machine DispatchQueue is dead.");
            return true;
        }

        return false;
    }

    @Override
    public boolean isInitialized() {
        return !isThreadDead();
    }

    @Override
    public void post(IEvent event) {
        if (isThreadDead()) {
            return;
        }

        Runnable runnable = new RunnableWrapper(event);

        mDispatchQueue.postRunnable(runnable);
    }

    @Override
    public Runnable schedule(IEvent event, long delayMillis) {
        if (isThreadDead()) {
            // A null return means the event was not scheduled.
            return null;
        }

        Runnable runnable = new RunnableWrapper(event);

        mDispatchQueue.postRunnable(runnable, delayMillis);

        // The same wrapper instance is returned so that cancel can find and remove it from the
        // queue.
        return runnable;
    }

    @Override
    public void cancel(Runnable runnable) {
        if (isThreadDead()) {
            return;
        }

        mDispatchQueue.removeRunnable(runnable);
    }

    @Override
    public void shutdown() {
        mDispatchQueue.dispose();
    }

    public class RunnableWrapper implements Runnable {

        public final IEvent event;

        public RunnableWrapper(IEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            // The active state is read when the runnable runs, not when it was posted. If the
            // state changes in between, the event goes to the newer state.
            LPLog.INSTANCE.d(logTag, stateMachine.activeState().toString() + " <-<- " + event.toString());
            event.accept(stateMachine.activeState());
        }
    }
}
