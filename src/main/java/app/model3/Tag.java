/*
 * Provides one shared Tag instance, a CardStateHolder with no fields.
 */
package app.model3;

public final class Tag extends CardStateHolder {
    public static final Tag instance = new Tag();
}
