/*
 * Artwork subtype with no fields, exposed as INSTANCE; StateRouter looks it up by class.
 */
package app.cards.selection;

import app.reflect.type.Artwork;

public final class IdleState extends Artwork {

    public static final IdleState INSTANCE = new IdleState();

}
