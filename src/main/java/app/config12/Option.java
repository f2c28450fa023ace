/*
 * Empty abstract Descriptor subtype, extended by the Choice singletons first and second.
 */
package app.config12;

public abstract class Option extends Descriptor {
}
