/*
 * Two separate SentinelBase instances, FIRST and SECOND, with no state of their own.
 */
package app.cards.preferences;

public final class PairSentinel extends SentinelBase {
    public static final PairSentinel FIRST = new PairSentinel();
    public static final PairSentinel SECOND = new PairSentinel();
}
