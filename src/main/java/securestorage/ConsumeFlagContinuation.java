/*
 * Resumable state frame for PendingFlagStore.consumeFlag: label marks the step reached, result
 * receives the resumed value and savedStore carries the store across suspension.
 */
package securestorage;

public final class ConsumeFlagContinuation extends ha0.c_2 {
    public PendingFlagStore savedStore;
    public int label;
    public Object result;
    public final PendingFlagStore store;

    public ConsumeFlagContinuation(PendingFlagStore pendingFlagStore, fa0.e_2 continuation) {
        super(continuation);
        this.store = pendingFlagStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells consumeFlag to reuse this frame and clear the bit instead of
        // wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.store.consumeFlag(this);
    }
}
