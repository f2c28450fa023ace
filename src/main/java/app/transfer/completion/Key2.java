/*
 * Empty abstract base that PairKey and PayloadKey extend; it adds no members.
 */
package app.transfer.completion;

public abstract class Key2 {
}
