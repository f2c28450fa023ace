/*
 * Tags parameter markers as a kind of BaseMarker, with no members of its own.
 */
package app.descriptor;

public interface ParameterMarker extends BaseMarker {
}
