/*
 * Empty abstract base type that Outcome variants such as Pending extend.
 */
package app.config5;

public abstract class Outcome {
}
