/*
 * One shared LoadingItem instance, created when the class loads.
 */
package app.profile5;

import app.reflect.type.Artwork;

public final class LoadingItem extends Artwork {
    public static final LoadingItem INSTANCE = new LoadingItem();
}
