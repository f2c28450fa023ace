/*
 * Field-free ViewEvent used through its single shared INSTANCE.
 */
package app.profile7;

public final class ResetEvent extends ViewEvent {
   public static final ResetEvent INSTANCE = new ResetEvent();
}
