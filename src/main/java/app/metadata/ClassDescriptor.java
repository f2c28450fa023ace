/*
 * Describes a class declaration through its modality, visibility, and its expect, actual and
 * external markers.
 */
package app.metadata;

public interface ClassDescriptor extends ClientRegistry, Owner2 {
    boolean isExpect();

    Modality getModality();

    @Override
    ComponentHost getVisibility();

    boolean isExternal();

    boolean isActual();
}
