/*
 * BaseKind subtype exposing two shared constant instances, first and second, compared by identity.
 */
package app.model16;

public final class Kind extends BaseKind {

    public static final Kind first = new Kind();
    public static final Kind second = new Kind();
}
