/*
 * Abstract base for BooleanValue, TaggedValue and WrappedValue. It declares no members.
 */
package app.feature.state;

public abstract class Value {
}
