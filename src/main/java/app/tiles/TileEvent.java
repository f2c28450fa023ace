/*
 * Abstract base for tile events such as the shown and dismissed singletons; it adds no members.
 */
package app.tiles;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class TileEvent extends f3_2 {
}
