/*
 * Root marker interface with no methods, extended by the annotated, element and type-parameter
 * contracts.
 */
package app.descriptor;

public interface Descriptor {
}
