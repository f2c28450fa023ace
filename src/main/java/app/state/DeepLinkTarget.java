/*
 * Abstract base, with no members, for the deep-link target types.
 */
package app.state;

public abstract class DeepLinkTarget {
}
