/*
 * Abstract subtype of BaseValue with no members; Unauthenticated extends it.
 */
package app.login;

public abstract class AuthStatus extends BaseValue {}
