/*
 * Single shared Artwork subclass instance, exposed through INSTANCE, adding no members.
 */
package app.tuples2;

import app.reflect.type.Artwork;

public final class DefaultValidator extends Artwork {
    public static final DefaultValidator INSTANCE = new DefaultValidator();
}
