/*
 * Singleton idle status that extends Lists directly rather than CardsBaseStatus, so
 * CardsStatusEffect routes it to the tertiary provider.
 */
package app.cards3;

import app.coroutine.Lists;

public final class CardsIdleStatus extends Lists {
    public static final CardsIdleStatus IDLE = new CardsIdleStatus();
}
