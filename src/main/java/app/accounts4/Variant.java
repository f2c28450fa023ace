/*
 * Abstract type with no members of its own; it extends RootBase and is the base of FlagPair and
 * Wrapper.
 */
package app.accounts4;

public abstract class Variant extends RootBase {}
