/*
 * Abstract base shared by BooleanValue, EndpointPair and ResultHolder; it declares no members.
 */
package app.flow10;

public abstract class Token {
}
