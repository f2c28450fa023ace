/*
 * Abstract Descriptor base for UI events; IntentTransformer sends its instances to the source.g
 * branch.
 */
package app.messaging3;

import app.core2.Descriptor;

public abstract class UiEvent extends Descriptor {
    public UiEvent() {
    }
}
