/*
 * Groups callable elements under the annotated-element contract without adding any methods.
 */
package app.descriptor;

public interface CallableDescriptor extends AnnotatedElement {
}
