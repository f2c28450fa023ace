/*
 * Singleton action, and the only value for which SavingsFlowCollector's non-zero mode emits
 * DetailsContent.
 */
package app.flow12;

public final class SavingsAccept extends SavingsAction {
    public static final SavingsAccept INSTANCE = new SavingsAccept();
}
