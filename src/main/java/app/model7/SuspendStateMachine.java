/*
 * Coroutine frame that stores each resumption result, marks its state and re-enters the body's
 * process with itself as the continuation.
 */
package app.model7;

import coroutines.Completion;
import suspending.SuspendFrame;

public final class SuspendStateMachine extends SuspendFrame{
	public Object result;
	public int state;
	public final SwitchingFlow body;

	public SuspendStateMachine(SwitchingFlow body, Completion completion){
		super(completion);
		this.body = body;
	}

	@Override
	public final Object invokeSuspend(Object result){
		this.result = result;
		// Sets the sign bit of the state.
		this.state = -1 - (-1 - this.state & -1 - Integer.MIN_VALUE);
		return this.body.process(null, this);
	}
}
