/*
 * Declares an abstract base type that adds no members to GroupData, for subclasses to extend.
 */
package app.codec8;

import app.model.GroupData;

public abstract class BaseModel extends GroupData {
}
