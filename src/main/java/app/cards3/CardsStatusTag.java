/*
 * Empty marker type implementing CardsStatusMarker, carrying no state or behaviour.
 */
package app.cards3;

public final class CardsStatusTag implements CardsStatusMarker {
}
