/*
 * Stateless Lists subtype exposed as one shared INSTANCE, so identity serves as equality.
 */
package app.payments4;

import app.coroutine.Lists;

public final class EmptyWrapper extends Lists {

    public static final  EmptyWrapper INSTANCE = new EmptyWrapper();

}
