/*
 * Declares the abstract base type, with no members, that Empty extends.
 */
package app.model5;

public abstract class Outcome {
}
