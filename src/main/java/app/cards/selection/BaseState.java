/*
 * Abstract Artwork subtype with no members, extended by TextState and ResultState.
 */
package app.cards.selection;

import app.reflect.type.Artwork;

public abstract class BaseState extends Artwork {
}
