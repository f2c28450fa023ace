/*
 * Abstract Artwork subtype with no members; Kind extends it to add constants.
 */
package app.model16;

import app.reflect.type.Artwork;

public abstract class BaseKind extends Artwork {
}
