/*
 * Empty abstract base class with no members; Holder extends it.
 */
package app.navigation2;

public abstract class ValueBase {}
