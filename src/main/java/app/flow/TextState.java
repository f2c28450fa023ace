/*
 * Abstract ValueBase subtype with no members, extended by PairStringData and TripleStringData.
 */
package app.flow;

public abstract class TextState extends ValueBase {
}
