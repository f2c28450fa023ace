/*
 * Shared stateless TileEvent sent to the tiles view model when a tile is dismissed.
 */
package app.tiles;

public final class DismissedTileState extends TileEvent {

    public static final DismissedTileState instance = new DismissedTileState();
}
