/*
 * Empty abstract root type, extended here by KeyFlag, ValueHolder and BaseKind.
 */
package app.login;

public abstract class BaseValue {
}
