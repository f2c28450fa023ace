/*
 * Empty descriptor subtype, used as the result type of AnnotatedElement.resolve.
 */
package app.descriptor;

public interface ElementMarker extends Descriptor {
}
