/*
 * Abstract Expression subtype with no members, extended by LevelValue and NoneToken.
 */
package app.values;

public abstract class NumberValue extends Expression {
}
