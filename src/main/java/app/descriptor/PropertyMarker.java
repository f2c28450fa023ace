/*
 * Marks property descriptors as callable descriptors and adds no methods.
 */
package app.descriptor;

public interface PropertyMarker extends CallableDescriptor {
}
