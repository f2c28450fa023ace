/*
 * An empty final class with no members beyond its implicit constructor.
 */
package app.state;

public final class ReservedPlaceholder {
}
