/*
 * Implements Dependencies without adding any fields or methods of its own.
 */
package app.account7;

public final class EmptyDependencies implements Dependencies {
}
