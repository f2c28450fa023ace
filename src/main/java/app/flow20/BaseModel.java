/*
 * An empty abstract root that ConfigModel and StateModel extend.
 */
package app.flow20;

public abstract class BaseModel {
}
