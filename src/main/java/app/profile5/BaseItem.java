/*
 * Abstract Artwork base that DividerItem extends; it adds no members.
 */
package app.profile5;

import app.reflect.type.Artwork;

public abstract class BaseItem extends Artwork {

}
