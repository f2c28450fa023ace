/*
 * Marker interface with no members, implemented here by EmptyAnnotations.
 */
package annotations;

public interface Annotations {}
