/*
 * Declares two shared Flag instances, on and off, with no fields.
 */
package app.model3;

public final class Flag extends BaseModel {
    public static final Flag on = new Flag();
    public static final Flag off = new Flag();
}
