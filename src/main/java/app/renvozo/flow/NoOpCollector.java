/*
 * An empty implementation of RenvoZoMarker with no state or behaviour.
 */
package app.renvozo.flow;

public final class NoOpCollector implements RenvoZoMarker {
}
