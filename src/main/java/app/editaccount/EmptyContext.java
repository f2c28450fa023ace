/*
 * Single shared instance of a stateless Checks subclass, reached through INSTANCE.
 */
package app.editaccount;

import app.image.Checks;

public final class EmptyContext extends Checks {
   public static final EmptyContext INSTANCE = new EmptyContext();
}
