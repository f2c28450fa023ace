/*
 * Saves the state of a suspended AccountClosureRequest.execute call: owner is fixed at
 * construction, result holds the value delivered on resumption, and invokeSuspend re-enters
 * execute(null, this), so the call continues from the step recorded in label.
 */
package app.chat2;

import app.accountclosure.AccountClosureRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountClosureRequest owner;

    public LoadContinuation(AccountClosureRequest accountClosureRequest, Continuation continuation) {
        super(continuation);
        this.owner = accountClosureRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Старший бит метки отмечает возобновление
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
