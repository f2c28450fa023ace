/*
 * Empty abstract base, extended here by the Unspecified singleton.
 */
package app.model25;

public abstract class Placeholder {
}
