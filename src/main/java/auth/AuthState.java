package auth;

/**
 * Base of the sign-in states (idle, authenticated).
 */
public abstract class AuthState {
}
