/*
 * Abstract base for session-related values, adding nothing to BaseValue.
 */
package app.login;

public abstract class SessionBase extends BaseValue {
}
