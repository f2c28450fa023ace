/*
 * Declares Never, an Operand adding no instance fields, shared through INSTANCE.
 */
package app.model15;

public final class Never extends Operand {

    public static final Never INSTANCE = new Never();
}
