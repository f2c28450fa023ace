/*
 * Abstract base for BooleanPayload, NullableRefPayload and ScopedKey. It declares no members.
 */
package app.consent2;

public abstract class Payload {
}
