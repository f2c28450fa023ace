/*
 * Marker interface with no members; ChainLoader stores its list source under this type.
 */
package app.loader;

public interface Source2 {
}
