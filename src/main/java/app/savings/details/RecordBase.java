/*
 * An abstract ValueBase subtype with no members of its own, extended by PairRecord and
 * TripleRecord.
 */
package app.savings.details;

public abstract class RecordBase extends ValueBase {
}
