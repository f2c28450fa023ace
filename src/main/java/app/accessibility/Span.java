/*
 * Empty abstract supertype with no members, extended by the flag, link, toggle and wrapper spans.
 */
package app.accessibility;

public abstract class Span {
}
