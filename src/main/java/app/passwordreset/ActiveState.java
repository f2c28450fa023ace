/*
 * BaseState subtype offering two separately allocated instances, PRIMARY and SECONDARY.
 */
package app.passwordreset;

public final class ActiveState extends BaseState {
    public static final ActiveState PRIMARY = new ActiveState();
    public static final ActiveState SECONDARY = new ActiveState();
}
