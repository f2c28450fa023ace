/*
 * Abstract ComposableFactory with no members, the common parent of the PairSentinel instances.
 */
package app.cards.preferences;

import app.clause.ComposableFactory;

public abstract class SentinelBase extends ComposableFactory {
}
