/*
 * Declares four shared SessionKind constants. Each is a distinct ComposableFactory, and because
 * the class adds no members they differ only by identity.
 */
package app.event;

import app.clause.ComposableFactory;

public final class SessionKind
        extends ComposableFactory {
    public static final SessionKind PRIMARY = new SessionKind();

    public static final SessionKind SECONDARY = new SessionKind();

    public static final SessionKind TERTIARY = new SessionKind();

    public static final SessionKind FALLBACK = new SessionKind();
}
