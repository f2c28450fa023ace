/*
 * Artwork subtype with no fields, exposed as INSTANCE; StateRouter looks it up by class.
 */
package app.cards.selection;

import app.reflect.type.Artwork;

public final class LoadingState extends Artwork {

    public static final LoadingState INSTANCE = new LoadingState();

}
