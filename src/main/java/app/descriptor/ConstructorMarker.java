/*
 * Marks constructor descriptors as callable descriptors and adds no methods.
 */
package app.descriptor;

public interface ConstructorMarker extends CallableDescriptor {
}
