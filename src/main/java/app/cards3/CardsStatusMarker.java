package app.cards3;

/**
 * Marker of the card status values.
 */
public interface CardsStatusMarker {
}
