/*
 * Two shared Preset instances, distinguished only by identity.
 */
package app.tracking2;

public final class Preset extends PresetBase {
    public static final Preset primary = new Preset();
    public static final Preset secondary = new Preset();
}
