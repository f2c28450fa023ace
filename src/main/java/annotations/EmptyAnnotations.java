/*
 * Stateless Annotations implementation with a shared instance held in a static field.
 */
package annotations;

public final class EmptyAnnotations implements Annotations {

	public static final EmptyAnnotations instance = new EmptyAnnotations();
}
