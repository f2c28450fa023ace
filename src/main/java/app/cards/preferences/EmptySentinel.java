/*
 * Single shared ComposableFactory with no state or overrides, reached through INSTANCE.
 */
package app.cards.preferences;

import app.clause.ComposableFactory;

public final class EmptySentinel extends ComposableFactory {
    public static final EmptySentinel INSTANCE = new EmptySentinel();
}
