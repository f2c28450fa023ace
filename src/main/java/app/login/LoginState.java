/*
 * Abstract base, over BaseValue, shared by the login states that extend it.
 */
package app.login;

public abstract class LoginState extends BaseValue {
}
