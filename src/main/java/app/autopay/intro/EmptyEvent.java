/*
 * Field-less Artwork subtype reached through one shared INSTANCE.
 */
package app.autopay.intro;

import app.reflect.type.Artwork;

public final class EmptyEvent extends Artwork {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
