/*
 * Marker implementation of Source that adds no members of its own.
 */
package app.consent2;

public final class EmptySource implements Source {
}
