/*
 * Places class descriptors under the annotated-element contract; listing Descriptor again adds
 * nothing.
 */
package app.descriptor;

public interface ClassDescriptor extends AnnotatedElement, Descriptor {
}
