/*
 * Marks field descriptors as callable descriptors and adds no methods.
 */
package app.descriptor;

public interface FieldMarker extends CallableDescriptor {
}
