/*
 * Declares an abstract subtype of Anchor2 that adds no members of its own.
 */
package app.clause;

public abstract class Anchor extends Anchor2{}
