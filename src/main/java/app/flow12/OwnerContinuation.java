/*
 * Resumption frame for the mode-0 path of SavingsFlowCollector.emit: it stores the resumed result
 * and state label, and re-enters emit with itself when resumed.
 */
package app.flow12;

public final class OwnerContinuation extends ha0.c_2 {
    public Object result;
    public final SavingsFlowCollector owner;
    public int label;

    public OwnerContinuation(SavingsFlowCollector savingsFlowCollector, fa0.e_2 continuation) {
        super(continuation);
        this.owner = savingsFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this frame is resuming, and emit clears the bit by adding
        // Integer.MIN_VALUE before it reads the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
