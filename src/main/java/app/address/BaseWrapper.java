/*
 * Empty abstract type that several classes in this package extend as a common base.
 */
package app.address;

public abstract class BaseWrapper {
}
