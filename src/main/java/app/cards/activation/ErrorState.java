/*
 * Memberless BaseState subtype with two shared instances, PRIMARY and SECONDARY.
 */
package app.cards.activation;

public final class ErrorState extends BaseState {
    public static final ErrorState PRIMARY = new ErrorState();
    public static final ErrorState SECONDARY = new ErrorState();
}
