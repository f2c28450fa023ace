/*
 * Empty marker interface; it declares no methods, fields or constants.
 */
package app.state;

public interface Marker {
}
