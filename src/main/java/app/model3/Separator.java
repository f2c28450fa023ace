/*
 * Provides one shared Separator instance, a StatusA with no fields.
 */
package app.model3;

public final class Separator extends StatusA {
    public static final Separator instance = new Separator();
}
