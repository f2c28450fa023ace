/*
 * Stateless subtype of Lists that exposes one shared INSTANCE for reuse.
 */
package app.state8;

import app.coroutine.Lists;

public final class EmptyHolder extends Lists {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
