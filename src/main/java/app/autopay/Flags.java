/*
 * Abstract base with no members, extended by SingleFlag, PairFlags and SourceHolder.
 */
package app.autopay;

public abstract class Flags {
}
