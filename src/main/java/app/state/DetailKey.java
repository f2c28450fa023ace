/*
 * Abstract DeepLinkTarget subtype with no members, extended by SearchScreen in this package.
 */
package app.state;

public abstract class DetailKey extends DeepLinkTarget {
}
