/*
 * StateVariant with no fields, exposed as the two constants PRIMARY and SECONDARY.
 */
package app.payment2;

public final class StateKind extends StateVariant {
    public static final StateKind PRIMARY = new StateKind();
    public static final StateKind SECONDARY = new StateKind();
}
