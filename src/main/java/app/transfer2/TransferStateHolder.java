/*
 * Flow state with no fields and two separate shared instances, which compare unequal because no
 * class in its chain overrides equals.
 */
package app.transfer2;

public final class TransferStateHolder extends TransferFlowState {
    public static final TransferStateHolder initialInstance = new TransferStateHolder();
    public static final TransferStateHolder emptyInstance = new TransferStateHolder();
}
