/*
 * A field-less Context2 shared through its public INSTANCE constant.
 */
package app.model20;

public final class ClosedState extends Context2 {
   public static final ClosedState INSTANCE = new ClosedState();
}
