/*
 * Abstract Descriptor subtype with no members, extended by IndexValue.
 */
package app.values;

public abstract class ObjectValue extends Descriptor {
}
