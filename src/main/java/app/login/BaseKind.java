/*
 * Empty abstract subtype of BaseValue; it adds no state or behavior.
 */
package app.login;

public abstract class BaseKind extends BaseValue {
}
