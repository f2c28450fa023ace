/*
 * Marker base type with no members, extended by FlagPair and ValueWrapper.
 */
package app.payments4;

public abstract class Variant {
}
