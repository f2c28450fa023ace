/*
 * Descriptor contract for elements that expose their type parameters as a raw ArrayList.
 */
package app.descriptor;

import java.util.ArrayList;

public interface TypeParameterOwner extends Descriptor {
  public abstract ArrayList getTypeParameters();
}
