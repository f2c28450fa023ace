/*
 * A singleton BaseCallback that adds no behaviour of its own and is shared through INSTANCE.
 */
package app.coroutines;

public final class FallbackCallback extends BaseCallback {
   public static final FallbackCallback INSTANCE = new FallbackCallback();
}
