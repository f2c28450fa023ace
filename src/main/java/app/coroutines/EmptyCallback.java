/*
 * A singleton BaseCallback that adds no behaviour of its own and is shared through INSTANCE.
 */
package app.coroutines;

public final class EmptyCallback extends BaseCallback {
   public static final EmptyCallback INSTANCE = new EmptyCallback();
}
