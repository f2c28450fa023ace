/*
 * Saves the state of one suspended mode-0 emit. On resume it stores the result, sets the label's
 * high bit so emit treats the call as a resume, and re-enters emit with null.
 */
package app.lockout;

public final class LockoutStepOneContinuation extends ha0.c_2 {
    public Object result;
    public int label;
    public final AccountLockoutCollector owner;

    public LockoutStepOneContinuation(AccountLockoutCollector owner, fa0.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
