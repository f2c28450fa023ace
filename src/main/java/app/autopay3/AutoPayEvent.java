/*
 * Two constants, compared by identity, that are passed to a view model's onAction as autopay
 * actions.
 */
package app.autopay3;

public final class AutoPayEvent extends AutoPayAction {
    public static final AutoPayEvent ENABLE = new AutoPayEvent();
    public static final AutoPayEvent DISABLE = new AutoPayEvent();
}
