/*
 * Stateless Checks subclass exposed through its shared INSTANCE object.
 */
package app.editaccount;

import app.image.Checks;

public final class UnsetContext extends Checks {
   public static final UnsetContext INSTANCE = new UnsetContext();
}
