/*
 * Lookup table from TrackMode positions to case numbers, filled once when the class initializes.
 */
package app.flow;

import tracking.TrackMode;

public abstract class TrackSwitchMapping {
    public static final int[] $SwitchMap$tracking$TrackMode;

    static {
        // Sized to the number of TrackMode constants; each try writes one fixed slot, and a
        // NoSuchFieldError leaves that slot 0.
        int[] mapping = new int[TrackMode.values().length];
        try {
            TrackMode mode = TrackMode.TRACK;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrackMode mode = TrackMode.TRACK;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tracking$TrackMode = mapping;
    }
}
