/*
 * Stateless TileEvent exposed through one shared static instance.
 */
package app.tiles;

public final class ShownTileState extends TileEvent {

    public static final ShownTileState instance = new ShownTileState();
}
