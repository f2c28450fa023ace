/*
 * Marks modifier descriptors as callable descriptors and adds no methods.
 */
package app.descriptor;

public interface ModifierMarker extends CallableDescriptor {
}
