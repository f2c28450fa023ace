/*
 * Abstract subtype of Root that declares no members of its own.
 */
package app.savings.details;

public abstract class Variant2 extends Root {
}
