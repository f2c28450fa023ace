/*
 * Abstract Literal subtype with no members, extended by CountValue and FlagValue.
 */
package app.values;

public abstract class ScalarValue extends app.values.Literal {
}
