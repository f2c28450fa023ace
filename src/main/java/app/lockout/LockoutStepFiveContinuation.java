/*
 * Saves the state of one suspended flag-reading emit. On resume it stores the result, sets the
 * label's high bit so emit treats the call as a resume, and calls emit again with null.
 */
package app.lockout;

public final class LockoutStepFiveContinuation extends ha0.c_2 {
    public Object result;
    public int label;
    public final AccountLockoutCollector owner;

    public LockoutStepFiveContinuation(AccountLockoutCollector accountLockoutCollector, fa0.e_2 continuation) {
        super(continuation);
        this.owner = accountLockoutCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
