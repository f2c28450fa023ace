/*
 * Declares the contract for descriptor elements whose annotations can be listed, looked up by
 * class name, and reset.
 */
package app.descriptor;

import java.util.Collection;

import app.config2.ClassName;

public interface AnnotatedElement extends Descriptor {
  public abstract void reset();

  public abstract ElementMarker resolve(final ClassName annotationName);

  public abstract Collection getAnnotations();
}
