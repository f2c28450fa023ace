/*
 * Joins the annotated-element and type-parameter-owner contracts into one type and declares no
 * methods itself.
 */
package app.descriptor;

public interface ComplexMarker extends AnnotatedElement, Descriptor, TypeParameterOwner {
}
