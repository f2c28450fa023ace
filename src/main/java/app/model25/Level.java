/*
 * Defines exactly four shared Level instances, told apart only by identity because the class
 * declares no fields.
 */
package app.model25;

import app.reflect.type.Artwork;

public final class Level extends Artwork {

    public static final Level LOW = new Level();

    public static final Level MEDIUM = new Level();

    public static final Level HIGH = new Level();

    public static final Level CRITICAL = new Level();
}
