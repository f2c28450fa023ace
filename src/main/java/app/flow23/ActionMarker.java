/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package app.flow23;

public interface ActionMarker {
}
