/*
 * Declares an empty abstract layer between Decor and TextSpec that adds no members.
 */
package app.clause;

public abstract class TextSpecBase extends Decor {
}
