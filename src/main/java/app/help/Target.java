/*
 * Empty abstract supertype that Locator and Reference2 extend.
 */
package app.help;

public abstract class Target {
}
