/*
 * Empty abstract supertype that Holder and Options2 both extend, giving them a common type.
 */
package app.autopay5;

public abstract class Base {
}
