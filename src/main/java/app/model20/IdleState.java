/*
 * A field-less FailureEventFactory shared through its public INSTANCE constant.
 */
package app.model20;

public final class IdleState extends FailureEventFactory {
   public static final IdleState INSTANCE = new IdleState();
}
