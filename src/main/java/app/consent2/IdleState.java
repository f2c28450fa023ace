/*
 * Singleton state that extends Lists directly rather than through BaseState. Use the shared
 * instance.
 */
package app.consent2;

import app.coroutine.Lists;

public final class IdleState extends Lists {
    public static final IdleState instance = new IdleState();
}
