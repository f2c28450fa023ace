/*
 * Memberless abstract base for result statuses; CardsStatusEffect routes values of this type to
 * the payload's fourth provider.
 */
package app.cards3;

import app.coroutine.Lists;

public abstract class CardsBaseStatus extends Lists {
}
