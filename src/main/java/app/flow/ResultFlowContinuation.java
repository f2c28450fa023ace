package app.flow;

import kotlin.coroutines.Continuation;
import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public ResultFlowContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = i + Integer.MIN_VALUE - (i & Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}
