/*
 * Single shared instance of an Artwork subclass with no own members.
 */
package app.tuples2;

import app.reflect.type.Artwork;

public final class DefaultAdapter extends Artwork {
    public static final DefaultAdapter INSTANCE = new DefaultAdapter();
}
