/*
 * Exposes two separate shared AnyKind instances as constants.
 */
package app.tags;

public final class AnyKind extends Kind {
    public static final AnyKind firstKind = new AnyKind();
    public static final AnyKind secondKind = new AnyKind();
}
